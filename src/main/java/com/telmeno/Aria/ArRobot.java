/*
 * Wraps a native robot by address; the no-argument constructor creates one as owned, and getCPtr
 * maps null to 0.
 */
package com.telmeno.Aria;

public class ArRobot {
  private transient long swigCPtr;

  public ArRobot(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArRobot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArRobot() {
    this(AriaJavaJNI.new_ArRobot(), true);
  }

}

/*
 * The no-argument constructor allocates a native packet and marks it owned; getCPtr gives its
 * address, or 0 for null.
 */
package com.telmeno.Aria;

public class ArBasePacket {
  private transient long swigCPtr;

  public ArBasePacket(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArBasePacket obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArBasePacket() {
    this(AriaJavaJNI.new_ArBasePacket(), true);
  }

}

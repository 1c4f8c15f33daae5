/*
 * Wraps a native config; new ArConfig() allocates one natively, and getCPtr yields 0 for a null
 * wrapper.
 */
package com.telmeno.Aria;

public class ArConfig {
  private transient long swigCPtr;

  public ArConfig(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArConfig() {
    this(AriaJavaJNI.new_ArConfig(), true);
  }

}

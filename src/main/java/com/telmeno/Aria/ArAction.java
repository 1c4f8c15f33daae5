/*
 * Holds a native object's address; getCPtr maps a null wrapper to address 0.
 */
package com.telmeno.Aria;

public class ArAction {
  private transient long swigCPtr;

  public ArAction(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArAction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

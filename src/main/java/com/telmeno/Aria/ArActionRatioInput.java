/*
 * The base class stores the upcast address, while this class keeps the raw address it was given;
 * getCPtr returns that raw address, or 0 for null.
 */
package com.telmeno.Aria;

public class ArActionRatioInput extends ArAction {
  private transient long swigCPtr;

  public ArActionRatioInput(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionRatioInputUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionRatioInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

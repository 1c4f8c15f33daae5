/*
 * The base class holds the upcast address; getCPtr returns this wrapper's own address, or 0 for
 * null.
 */
package com.telmeno.Aria;

public class ArActionStop extends ArAction {
  private transient long swigCPtr;

  public ArActionStop(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionStopUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionStop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

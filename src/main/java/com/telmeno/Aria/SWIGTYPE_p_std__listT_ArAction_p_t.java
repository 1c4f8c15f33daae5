/*
 * Opaque holder for a native list address with no methods of its own; getCPtr returns 0 for null.
 */
package com.telmeno.Aria;

public class SWIGTYPE_p_std__listT_ArAction_p_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__listT_ArAction_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__listT_ArAction_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

/*
 * Opaque handle for a native address; it only stores it and returns it, or 0 for null.
 */
package com.telmeno.Aria;

public class SWIGTYPE_p_time_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_time_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_time_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

/*
 * Wraps a native stop action group and exposes its stop action in two ways: through a getter
 * method, and through direct get and set of the native myActionStop field. Each returned
 * ArActionStop is a non-owning view.
 */
package com.telmeno.Aria;

public class ArActionGroupStop extends ArActionGroup {
  private transient long swigCPtr;

  public ArActionGroupStop(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionGroupStopUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroupStop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared here before super.delete(), so the base class zeroes its upcast pointer
   * without freeing the same object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroupStop(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ArActionGroupStop(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroupStop(ArRobot.getCPtr(robot), robot), true);
  }

  public ArActionStop getActionStop() {
    long cPtr = AriaJavaJNI.ArActionGroupStop_getActionStop(swigCPtr, this);
    return (cPtr == 0) ? null : new ArActionStop(cPtr, false);
  }

  public void setMyActionStop(ArActionStop value) {
    // A null value passes pointer 0 to the native field setter.
    AriaJavaJNI.ArActionGroupStop_myActionStop_set(swigCPtr, this, ArActionStop.getCPtr(value), value);
  }

  public ArActionStop getMyActionStop() {
    long cPtr = AriaJavaJNI.ArActionGroupStop_myActionStop_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ArActionStop(cPtr, false);
  }

}

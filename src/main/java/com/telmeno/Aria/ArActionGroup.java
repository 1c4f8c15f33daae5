/*
 * Wraps a native action group behind a raw pointer and forwards each call through AriaJavaJNI with
 * that pointer and this object. swigCMemOwn records whether this wrapper owns the native object.
 * delete, called directly or by the finalizer, frees the native object only when it is owned, and
 * then zeroes the pointer.
 */
package com.telmeno.Aria;

public class ArActionGroup {
  /**
   * Protected so that subclasses can clear it before calling super.delete(), which keeps the base
   * class from freeing the same native object a second time.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ArActionGroup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that a repeated delete call skips the free.
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ArActionGroup(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroup(ArRobot.getCPtr(robot), robot), true);
  }

  public void addAction(ArAction action, int weight) {
    AriaJavaJNI.ArActionGroup_addAction(swigCPtr, this, ArAction.getCPtr(action), action, weight);
  }

  public void remAction(ArAction action) {
    AriaJavaJNI.ArActionGroup_remAction(swigCPtr, this, ArAction.getCPtr(action), action);
  }

  public void activate() {
    AriaJavaJNI.ArActionGroup_activate(swigCPtr, this);
  }

  public void activateExclusive() {
    AriaJavaJNI.ArActionGroup_activateExclusive(swigCPtr, this);
  }

  public void deactivate() {
    AriaJavaJNI.ArActionGroup_deactivate(swigCPtr, this);
  }

  public void removeActions() {
    AriaJavaJNI.ArActionGroup_removeActions(swigCPtr, this);
  }

  public void deleteActions() {
    AriaJavaJNI.ArActionGroup_deleteActions(swigCPtr, this);
  }

  public SWIGTYPE_p_std__listT_ArAction_p_t getActionList() {
    long cPtr = AriaJavaJNI.ArActionGroup_getActionList(swigCPtr, this);
    // The wrapper gets false ownership, so deleting it does not free the native list.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__listT_ArAction_p_t(cPtr, false);
  }

}

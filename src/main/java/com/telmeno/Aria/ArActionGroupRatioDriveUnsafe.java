/*
 * Follows the same wrapper layout as the ratio-drive group but is bound to the
 * ArActionGroupRatioDriveUnsafe native entry points. The derived pointer here serves the type's
 * own calls, and the upcast pointer in the base serves the shared ones.
 */
package com.telmeno.Aria;

public class ArActionGroupRatioDriveUnsafe extends ArActionGroup {
  private transient long swigCPtr;

  public ArActionGroupRatioDriveUnsafe(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionGroupRatioDriveUnsafeUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroupRatioDriveUnsafe obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroupRatioDriveUnsafe(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ArActionGroupRatioDriveUnsafe(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroupRatioDriveUnsafe(ArRobot.getCPtr(robot), robot), true);
  }

  public ArActionRatioInput getActionRatioInput() {
    long cPtr = AriaJavaJNI.ArActionGroupRatioDriveUnsafe_getActionRatioInput(swigCPtr, this);
    // The returned input action is not owned, so deleting that wrapper leaves the native action in
    // place.
    return (cPtr == 0) ? null : new ArActionRatioInput(cPtr, false);
  }

  public void addToConfig(ArConfig config, String section) {
    // A null config passes pointer 0, and the section string is handed over unchanged.
    AriaJavaJNI.ArActionGroupRatioDriveUnsafe_addToConfig(swigCPtr, this, ArConfig.getCPtr(config), config, section);
  }

}

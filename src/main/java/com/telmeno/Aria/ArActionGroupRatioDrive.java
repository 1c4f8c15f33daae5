/*
 * Wraps a native ratio-drive action group. It keeps its own pointer for the calls that exist only
 * on this type, while the base class holds the upcast pointer for the shared action-group calls.
 */
package com.telmeno.Aria;

public class ArActionGroupRatioDrive extends ArActionGroup {
  private transient long swigCPtr;

  public ArActionGroupRatioDrive(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionGroupRatioDriveUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroupRatioDrive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through this type's own native delete, then clears ownership so that super.delete() only
   * zeroes the base pointer instead of freeing a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroupRatioDrive(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ArActionGroupRatioDrive(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroupRatioDrive(ArRobot.getCPtr(robot), robot), true);
  }

  public ArActionRatioInput getActionRatioInput() {
    long cPtr = AriaJavaJNI.ArActionGroupRatioDrive_getActionRatioInput(swigCPtr, this);
    return (cPtr == 0) ? null : new ArActionRatioInput(cPtr, false);
  }

  public void addToConfig(ArConfig config, String section) {
    AriaJavaJNI.ArActionGroupRatioDrive_addToConfig(swigCPtr, this, ArConfig.getCPtr(config), config, section);
  }

}

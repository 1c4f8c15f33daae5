/*
 * Wraps a native unguarded teleoperation action group. It uses the same construction, ownership
 * and throttle-setter pattern as the guarded teleop wrapper but is bound to its own native entry
 * points.
 */
package com.telmeno.Aria;

public class ArActionGroupUnguardedTeleop extends ArActionGroup {
  private transient long swigCPtr;

  public ArActionGroupUnguardedTeleop(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionGroupUnguardedTeleopUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroupUnguardedTeleop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The derived pointer and ownership are cleared first, and then super.delete() zeroes the base's
   * upcast pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroupUnguardedTeleop(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ArActionGroupUnguardedTeleop(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroupUnguardedTeleop(ArRobot.getCPtr(robot), robot), true);
  }

  public void setThrottleParams(int minThrottle, int maxThrottle) {
    AriaJavaJNI.ArActionGroupUnguardedTeleop_setThrottleParams(swigCPtr, this, minThrottle, maxThrottle);
  }

}

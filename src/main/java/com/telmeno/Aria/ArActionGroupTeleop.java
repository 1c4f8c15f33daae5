/*
 * Wraps a native teleoperation action group created for a robot and adds a throttle-range setter.
 * Lifetime and the shared action-group calls follow the base class.
 */
package com.telmeno.Aria;

public class ArActionGroupTeleop extends ArActionGroup {
  private transient long swigCPtr;

  public ArActionGroupTeleop(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionGroupTeleopUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroupTeleop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroupTeleop(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ArActionGroupTeleop(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroupTeleop(ArRobot.getCPtr(robot), robot), true);
  }

  public void setThrottleParams(int minThrottle, int maxThrottle) {
    // Both limits go to native code unchecked, and the Java side enforces no ordering between min
    // and max.
    AriaJavaJNI.ArActionGroupTeleop_setThrottleParams(swigCPtr, this, minThrottle, maxThrottle);
  }

}

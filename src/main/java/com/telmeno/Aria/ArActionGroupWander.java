/*
 * Wraps a native wander action group built for a robot and tuned by up to four integer distances
 * and durations. The five constructors call five separate native constructors, each taking only
 * the arguments supplied, so Java passes no value for any parameter it omits.
 */
package com.telmeno.Aria;

public class ArActionGroupWander extends ArActionGroup {
  private transient long swigCPtr;

  public ArActionGroupWander(long cPtr, boolean cMemoryOwn) {
    super(AriaJavaJNI.SWIGArActionGroupWanderUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionGroupWander obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs under the same monitor as the base delete, so the finalizer thread and an explicit call
   * cannot free the group twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArActionGroupWander(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Every robot-taking constructor passes true, so this wrapper owns the native group and later
   * frees it.
   */
  public ArActionGroupWander(ArRobot robot, int avoidFrontNearDist, int avoidSideNearDist, int avoidDuration, int stuckDistance) {
    this(AriaJavaJNI.new_ArActionGroupWander__SWIG_0(ArRobot.getCPtr(robot), robot, avoidFrontNearDist, avoidSideNearDist, avoidDuration, stuckDistance), true);
  }

  public ArActionGroupWander(ArRobot robot, int avoidFrontNearDist, int avoidSideNearDist, int avoidDuration) {
    this(AriaJavaJNI.new_ArActionGroupWander__SWIG_1(ArRobot.getCPtr(robot), robot, avoidFrontNearDist, avoidSideNearDist, avoidDuration), true);
  }

  public ArActionGroupWander(ArRobot robot, int avoidFrontNearDist, int avoidSideNearDist) {
    this(AriaJavaJNI.new_ArActionGroupWander__SWIG_2(ArRobot.getCPtr(robot), robot, avoidFrontNearDist, avoidSideNearDist), true);
  }

  public ArActionGroupWander(ArRobot robot, int avoidFrontNearDist) {
    this(AriaJavaJNI.new_ArActionGroupWander__SWIG_3(ArRobot.getCPtr(robot), robot, avoidFrontNearDist), true);
  }

  public ArActionGroupWander(ArRobot robot) {
    this(AriaJavaJNI.new_ArActionGroupWander__SWIG_4(ArRobot.getCPtr(robot), robot), true);
  }

}

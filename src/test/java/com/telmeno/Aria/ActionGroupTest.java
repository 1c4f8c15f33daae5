/*
 * Checks action-group behaviour on the native robot by running each named scenario of main in a
 * fresh JVM and comparing its combined stdout and stderr with a fixed transcript. run reuses this
 * JVM's command, library path and class path, and any nonzero exit fails with the output as the
 * message. Unknown job names, such as ownership, reach the default branch.
 */
package com.telmeno.Aria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Each job runs in a child JVM, whose stdout shows what the native robot did. */
class ActionGroupTest {
  public static void main(String[] args) {
    System.loadLibrary("AriaJava");
    ArRobot robot = new ArRobot();
    switch (args[0]) {
      case "group" -> {
        ArActionGroupStop stop = new ArActionGroupStop(robot);
        ArActionStop action = stop.getActionStop();
        stop.remAction(action);
        // The transcript shows the group's stop pointer cleared to null after its action was
        // removed, so the later stop.delete prints nothing.
        stop.setMyActionStop(null);
        System.out.println(stop.getMyActionStop());
        ArActionGroup group = new ArActionGroup(robot);
        group.addAction(action, 70);
        group.deactivate();
        ArActionGroupTeleop teleop = new ArActionGroupTeleop(robot);
        group.activate();
        // activateExclusive deactivates the other group's actions: the transcript shows the teleop
        // action going inactive while this group's stop stays active.
        group.activateExclusive();
        group.remAction(action);
        group.addAction(action, 60);
        System.out.println(group.getActionList() != null);
        group.deleteActions();
        group.activate();
        teleop.removeActions();
        stop.delete();
      }
      case "prebuilt" -> {
        // Teleop starts at throttle 100 400; setThrottleParams reprints it as 50 300.
        new ArActionGroupTeleop(robot).setThrottleParams(50, 300);
        new ArActionGroupUnguardedTeleop(robot).setThrottleParams(20, 200);
        ArActionGroupRatioDrive drive = new ArActionGroupRatioDrive(robot);
        // addToConfig writes maxTransVel 500 and maxRotVel 50 under the given section name.
        drive.addToConfig(new ArConfig(), "Drive");
        drive.remAction(drive.getActionRatioInput());
        ArActionGroupRatioDriveUnsafe unsafe = new ArActionGroupRatioDriveUnsafe(robot);
        unsafe.addToConfig(new ArConfig(), "Unsafe");
        unsafe.remAction(unsafe.getActionRatioInput());
      }
      case "wander" -> {
        // Each shorter constructor takes defaults from the right (4th 250, 3rd 2000, 2nd 350, 1st
        // 500), so new ArActionGroupWander(robot) yields 500 350 2000 250.
        new ArActionGroupWander(robot, 1, 2, 3, 4);
        new ArActionGroupWander(robot, 1, 2, 3);
        new ArActionGroupWander(robot, 1, 2);
        new ArActionGroupWander(robot, 1);
        new ArActionGroupWander(robot);
      }
      default -> {
        ArActionGroupTeleop teleop = new ArActionGroupTeleop(robot);
        // A second wrapper over the same address with ownership false; its delete must leave the
        // native teleop intact, which the next call's output proves.
        new ArActionGroupTeleop(ArActionGroupTeleop.getCPtr(teleop), false).delete();
        teleop.setThrottleParams(1, 2);
        // Deleting twice removes the teleop once; the transcript holds a single removed line.
        teleop.delete();
        teleop.delete();
      }
    }
  }

  static String run(String job) throws Exception {
    Process child = new ProcessBuilder(ProcessHandle.current().info().command().get(),
        "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", System.getProperty("java.class.path"),
        ActionGroupTest.class.getName(), job).redirectErrorStream(true).start();
    // Reads all output before waitFor, so a full pipe cannot stall the child while the parent
    // waits.
    String out = new String(child.getInputStream().readAllBytes());
    assertEquals(0, child.waitFor(), out);
    return out;
  }

  @Test
  void groupPutsItsActionsOnTheRobotAndTakesThemOff() throws Exception {
    assertEquals("""
        robot: stop weight 100 active
        robot: stop removed
        null
        robot: stop weight 70 active
        robot: stop weight 70 inactive
        robot: teleop weight 100 active 100 400
        robot: stop weight 70 active
        robot: teleop weight 100 inactive 100 400
        robot: stop removed
        robot: stop weight 60 active
        true
        robot: stop removed
        robot: teleop removed
        """, run("group"));
  }

  @Test
  void prebuiltGroupsChangeTheirOwnActions() throws Exception {
    assertEquals("""
        robot: teleop weight 100 active 100 400
        robot: teleop weight 100 active 50 300
        robot: unguardedTeleop weight 100 active 100 400
        robot: unguardedTeleop weight 100 active 20 200
        robot: ratioInput weight 100 active 500 50
        config: Drive maxTransVel 500
        config: Drive maxRotVel 50
        robot: ratioInput removed
        robot: ratioInputUnsafe weight 100 active 500 50
        config: Unsafe maxTransVel 500
        config: Unsafe maxRotVel 50
        robot: ratioInputUnsafe removed
        """, run("prebuilt"));
  }

  @Test
  void wanderFillsWhatAShorterConstructorLeavesOut() throws Exception {
    assertEquals("""
        robot: wander weight 100 active 1 2 3 4
        robot: wander weight 100 active 1 2 3 250
        robot: wander weight 100 active 1 2 2000 250
        robot: wander weight 100 active 1 350 2000 250
        robot: wander weight 100 active 500 350 2000 250
        """, run("wander"));
  }

  /** A non-owning wrapper frees nothing, and an owner frees once. */
  @Test
  void deleteFreesOnlyOwnedObjectsAndOnlyOnce() throws Exception {
    assertEquals("""
        robot: teleop weight 100 active 100 400
        robot: teleop weight 100 active 1 2
        robot: teleop removed
        """, run("ownership"));
  }
}

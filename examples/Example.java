/*
 * Exercises the native robot bindings end to end: action groups are activated, tuned and
 * rearranged, then a map id for the file in args[0] is built, round-tripped through a packet and
 * compared.
 */
import com.telmeno.Aria.*;

/** Drives a robot with each prebuilt action group, then makes a map id of the file named in args[0]. */
public class Example {
  public static void main(String[] args) {
    System.loadLibrary("AriaJava");
    ArRobot robot = new ArRobot();
    ArActionGroupTeleop teleop = new ArActionGroupTeleop(robot);
    ArActionGroupRatioDrive ratioDrive = new ArActionGroupRatioDrive(robot);
    ArActionGroupStop stop = new ArActionGroupStop(robot);
    // Per the wander test, a wander group built with only 600 takes defaults for the rest, giving
    // 600 350 2000 250.
    for (ArActionGroup group : new ArActionGroup[] {teleop, new ArActionGroupUnguardedTeleop(robot), ratioDrive,
        new ArActionGroupRatioDriveUnsafe(robot), stop, new ArActionGroupWander(robot, 600)}) {
      System.out.println("-- " + group.getClass().getSimpleName());
      group.activateExclusive();
    }
    teleop.setThrottleParams(50, 300);
    ratioDrive.addToConfig(new ArConfig(), "RatioDrive");

    ArActionGroup group = new ArActionGroup(robot);
    ArActionStop action = stop.getActionStop();
    // The action leaves the stop group before it joins the new one, as in the group test.
    stop.remAction(action);
    group.addAction(action, 80);
    group.remAction(action);
    group.addAction(action, 60);
    group.deleteActions();

    ArMapId mapId = new ArMapId();
    ArMapId copy = new ArMapId();
    // Needs a path in args[0]; a missing file makes create return false.
    System.out.println("create " + args[0] + ": " + ArMapId.create(args[0], mapId));
    ArBasePacket packet = new ArBasePacket();
    ArMapId.toPacket(mapId, packet);
    ArMapId.fromPacket(packet, copy);
    mapId.log("map id:");
    copy.log("copy:");
    for (int i = 0; i < 2; i++) {
      System.out.println("same file: " + mapId.isSameFile(copy) + ", version: " + mapId.isVersionOfSameFile(copy));
      copy.setSize(copy.getSize() + 1);
    }
  }
}

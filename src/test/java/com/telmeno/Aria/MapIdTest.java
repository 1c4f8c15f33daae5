/*
 * Tests map ids built from real files in a temporary directory: what create records, how a packet
 * round trip copies fields, and when two ids count as the same file or as a version of it.
 */
package com.telmeno.Aria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MapIdTest {
  static {
    System.loadLibrary("AriaJava");
  }

  @TempDir
  Path dir;

  ArMapId create(Path file, String contents) throws Exception {
    Files.writeString(file, contents);
    ArMapId mapId = new ArMapId();
    assertTrue(ArMapId.create(file.toString(), mapId));
    return mapId;
  }

  @Test
  void createReadsTheFileOrChangesNothing() throws Exception {
    Path file = dir.resolve("office.map");
    ArMapId mapId = create(file, "2D-Map\n");
    assertEquals(file.toString(), mapId.getFileName());
    assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file))),
        mapId.getDisplayChecksum());
    // The contents are six characters plus a newline, 7 bytes, so the size is the byte length.
    assertEquals(7, mapId.getSize());
    assertTrue(mapId.isValidTimestamp());

    ArMapId missing = new ArMapId();
    assertFalse(ArMapId.create(dir.resolve("missing.map").toString(), missing));
    // A failed create leaves the target empty, and a null target makes create return false.
    assertTrue(missing.isNull());
    assertFalse(ArMapId.create(file.toString(), null));
  }

  @Test
  void packetCarriesEveryFieldAndRunsShort() throws Exception {
    ArMapId mapId = create(dir.resolve("office.map"), "2D-Map\n");
    mapId.setSourceName("robot1");
    ArBasePacket packet = new ArBasePacket();
    assertTrue(ArMapId.toPacket(mapId, packet));
    ArMapId copy = new ArMapId();
    assertTrue(ArMapId.fromPacket(packet, copy));
    assertEquals("robot1", copy.getSourceName());
    assertTrue(copy.isSameFile(mapId));
    assertTrue(copy.isValidTimestamp());

    // An empty packet is too short to read, so fromPacket fails and leaves the copy's earlier
    // source name untouched.
    assertFalse(ArMapId.fromPacket(new ArBasePacket(), copy));
    assertEquals("robot1", copy.getSourceName());
  }

  @Test
  void changedFileIsOnlyAVersionOfTheSameFile() throws Exception {
    Path file = dir.resolve("office.map");
    ArMapId before = create(file, "2D-Map\n");
    // New contents at the same path break isSameFile but keep isVersionOfSameFile; another name
    // with equal contents is not a version.
    ArMapId after = create(file, "2D-Map\nLINES\n");
    assertFalse(before.isSameFile(after));
    assertTrue(before.isVersionOfSameFile(after));
    assertFalse(before.isVersionOfSameFile(create(dir.resolve("lab.map"), "2D-Map\n")));
  }
}

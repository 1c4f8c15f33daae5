/*
 * Wraps a native map identifier (source name, file name, checksum, size and timestamp) stored at a
 * native address. Every getter, setter and comparison forwards to AriaJavaJNI, passing that
 * address along with the wrapper itself. Each public constructor allocates a new native object and
 * marks this wrapper as its owner. Delete or finalize frees that memory at most once, and only
 * when the wrapper owns it. The static helpers create, toPacket and fromPacket move identifiers to
 * and from an ArBasePacket through the same native calls.
 */
package com.telmeno.Aria;

public class ArMapId {
  /**
   * Native address of the wrapped object, set to zero once delete has run.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; it is cleared before freeing so a repeated
   * delete cannot free it twice.
   */
  protected boolean swigCMemOwn;

  public ArMapId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so the static calls pass a null argument down as a zero address.
   */
  public static long getCPtr(ArMapId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a delete and a finalize running at the same time cannot both free the
   * same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AriaJavaJNI.delete_ArMapId(swigCPtr);
      }
      // Zeroed even when the object is not owned, which detaches this wrapper from the native
      // memory either way.
      swigCPtr = 0;
    }
  }

  public static boolean create(String name, ArMapId mapId) {
    return AriaJavaJNI.ArMapId_create(name, ArMapId.getCPtr(mapId), mapId);
  }

  public static boolean toPacket(ArMapId mapId, ArBasePacket pkt) {
    return AriaJavaJNI.ArMapId_toPacket(ArMapId.getCPtr(mapId), mapId, ArBasePacket.getCPtr(pkt), pkt);
  }

  public static boolean fromPacket(ArBasePacket pkt, ArMapId mapId) {
    return AriaJavaJNI.ArMapId_fromPacket(ArBasePacket.getCPtr(pkt), pkt, ArMapId.getCPtr(mapId), mapId);
  }

  public ArMapId() {
    this(AriaJavaJNI.new_ArMapId__SWIG_0(), true);
  }

  public ArMapId(String sourceName, String fileName, SWIGTYPE_p_unsigned_char checksum, long checksumLength, int size, SWIGTYPE_p_time_t timestamp) {
    this(AriaJavaJNI.new_ArMapId__SWIG_1(sourceName, fileName, SWIGTYPE_p_unsigned_char.getCPtr(checksum), checksumLength, size, SWIGTYPE_p_time_t.getCPtr(timestamp)), true);
  }

  public ArMapId(ArMapId mapId) {
    this(AriaJavaJNI.new_ArMapId__SWIG_2(ArMapId.getCPtr(mapId), mapId), true);
  }

  public boolean isNull() {
    return AriaJavaJNI.ArMapId_isNull(swigCPtr, this);
  }

  public String getSourceName() {
    return AriaJavaJNI.ArMapId_getSourceName(swigCPtr, this);
  }

  public String getFileName() {
    return AriaJavaJNI.ArMapId_getFileName(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char getChecksum() {
    long cPtr = AriaJavaJNI.ArMapId_getChecksum(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting it never frees the checksum bytes; a
    // zero address yields null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public long getChecksumLength() {
    return AriaJavaJNI.ArMapId_getChecksumLength(swigCPtr, this);
  }

  public String getDisplayChecksum() {
    return AriaJavaJNI.ArMapId_getDisplayChecksum(swigCPtr, this);
  }

  public int getSize() {
    return AriaJavaJNI.ArMapId_getSize(swigCPtr, this);
  }

  public SWIGTYPE_p_time_t getTimestamp() {
    // Unlike getChecksum, the returned timestamp wrapper is marked as the owner of the native
    // value it receives.
    return new SWIGTYPE_p_time_t(AriaJavaJNI.ArMapId_getTimestamp(swigCPtr, this), true);
  }

  public void clear() {
    AriaJavaJNI.ArMapId_clear(swigCPtr, this);
  }

  public void setSourceName(String sourceName) {
    AriaJavaJNI.ArMapId_setSourceName(swigCPtr, this, sourceName);
  }

  public void setFileName(String fileName) {
    AriaJavaJNI.ArMapId_setFileName(swigCPtr, this, fileName);
  }

  public void setChecksum(SWIGTYPE_p_unsigned_char checksum, long checksumLength) {
    AriaJavaJNI.ArMapId_setChecksum(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(checksum), checksumLength);
  }

  public void setSize(int size) {
    AriaJavaJNI.ArMapId_setSize(swigCPtr, this, size);
  }

  public void setTimestamp(SWIGTYPE_p_time_t timestamp) {
    AriaJavaJNI.ArMapId_setTimestamp(swigCPtr, this, SWIGTYPE_p_time_t.getCPtr(timestamp));
  }

  public boolean isSameFile(ArMapId other) {
    return AriaJavaJNI.ArMapId_isSameFile(swigCPtr, this, ArMapId.getCPtr(other), other);
  }

  public boolean isVersionOfSameFile(ArMapId other) {
    return AriaJavaJNI.ArMapId_isVersionOfSameFile(swigCPtr, this, ArMapId.getCPtr(other), other);
  }

  public boolean isValidTimestamp() {
    return AriaJavaJNI.ArMapId_isValidTimestamp(swigCPtr, this);
  }

  public void log(String prefix) {
    AriaJavaJNI.ArMapId_log(swigCPtr, this, prefix);
  }

}

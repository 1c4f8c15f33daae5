// Stand-in for the native library libAriaJava and the robot that it drives: it implements the
// natives of com.telmeno.Aria.AriaJavaJNI with plain state, printing each change to stdout.
#include <jni.h>
#include <openssl/evp.h>
#include <sys/stat.h>
#include <algorithm>
#include <cstdio>
#include <cstring>
#include <ctime>
#include <fstream>
#include <iterator>
#include <list>
#include <string>
#include <vector>

struct Action { std::string name; std::vector<int> numbers; };
struct Slot { Action* action; int weight; bool active; };
struct Robot {
  std::list<Slot> slots;
  Slot* find(Action* a) {
    for (Slot& s : slots) if (s.action == a) return &s;
    return nullptr;
  }
  void show(Action* a) {
    Slot* s = find(a);
    if (!s) return;
    printf("robot: %s weight %d %s", a->name.c_str(), s->weight, s->active ? "active" : "inactive");
    for (int n : a->numbers) printf(" %d", n);
    printf("\n");
    fflush(stdout);
  }
  void add(Action* a, int weight) {
    if (Slot* s = find(a)) s->weight = weight;
    else slots.push_back({a, weight, true});
    show(a);
  }
  void remove(Action* a) {
    if (!find(a)) return;
    slots.remove_if([a](Slot& s) { return s.action == a; });
    printf("robot: %s removed\n", a->name.c_str());
    fflush(stdout);
  }
  void setActive(Action* a, bool active) {
    Slot* s = find(a);
    if (s && s->active != active) s->active = active, show(a);
  }
};
struct Group { Robot* robot; std::list<Action*> actions; Action* own; };
struct Config {};
struct MapId { std::string source, file, checksum; int size = 0; time_t timestamp = -1; };
struct Packet { std::string bytes; size_t pos = 0; };

#define J(ret, name, ...) \
  extern "C" JNIEXPORT ret JNICALL Java_com_telmeno_Aria_AriaJavaJNI_##name(JNIEnv* env, jclass, ##__VA_ARGS__)
#define GROUP ((Group*)g)
#define ID ((MapId*)m)

static std::string str(JNIEnv* env, jstring s) {
  if (!s) return "";
  const char* c = env->GetStringUTFChars(s, nullptr);
  std::string r(c);
  env->ReleaseStringUTFChars(s, c);
  return r;
}

static bool has(Group* g, Action* a) { return std::find(g->actions.begin(), g->actions.end(), a) != g->actions.end(); }

static void add(Group* g, Action* a, int weight) {
  g->robot->add(a, weight);
  g->actions.push_back(a);
}

static jlong made(jlong r, const char* name, std::vector<int> numbers) {
  Group* g = new Group{(Robot*)r, {}, new Action{name, numbers}};
  add(g, g->own, 100);
  return (jlong)g;
}

// A group frees its own action only while it still holds it, so one given away is never freed twice.
static void freeGroup(jlong g) {
  if (GROUP->own && has(GROUP, GROUP->own)) GROUP->robot->remove(GROUP->own), delete GROUP->own;
  delete GROUP;
}

J(jlong, new_1ArRobot) { return (jlong)new Robot; }
J(jlong, new_1ArConfig) { return (jlong)new Config; }
J(jlong, new_1ArBasePacket) { return (jlong)new Packet; }
J(jlong, SWIGArActionStopUpcast, jlong a) { return a; }
J(jlong, SWIGArActionRatioInputUpcast, jlong a) { return a; }

J(jlong, new_1ArActionGroup, jlong r, jobject) { return (jlong)new Group{(Robot*)r, {}, nullptr}; }
J(void, delete_1ArActionGroup, jlong g) { freeGroup(g); }
J(void, ArActionGroup_1addAction, jlong g, jobject, jlong a, jobject, jint weight) { add(GROUP, (Action*)a, weight); }
J(void, ArActionGroup_1remAction, jlong g, jobject, jlong a, jobject) {
  GROUP->robot->remove((Action*)a);
  GROUP->actions.remove((Action*)a);
}
J(void, ArActionGroup_1activate, jlong g, jobject) {
  for (Action* a : GROUP->actions) GROUP->robot->setActive(a, true);
}
J(void, ArActionGroup_1activateExclusive, jlong g, jobject) {
  for (Slot& s : GROUP->robot->slots) GROUP->robot->setActive(s.action, has(GROUP, s.action));
}
J(void, ArActionGroup_1deactivate, jlong g, jobject) {
  for (Action* a : GROUP->actions) GROUP->robot->setActive(a, false);
}
J(void, ArActionGroup_1removeActions, jlong g, jobject) {
  for (Action* a : GROUP->actions) GROUP->robot->remove(a);
}
J(void, ArActionGroup_1deleteActions, jlong g, jobject) {
  for (Action* a : GROUP->actions) GROUP->robot->remove(a), delete a;
  GROUP->actions.clear();
}
J(jlong, ArActionGroup_1getActionList, jlong g, jobject) { return (jlong)&GROUP->actions; }

#define PREBUILT(C) \
  J(void, delete_1##C, jlong g) { freeGroup(g); } \
  J(jlong, SWIG##C##Upcast, jlong g) { return g; }
#define RATIO(C, name) \
  PREBUILT(C) \
  J(jlong, new_1##C, jlong r, jobject) { return made(r, name, {500, 50}); } \
  J(jlong, C##_1getActionRatioInput, jlong g, jobject) { return (jlong)GROUP->own; } \
  J(void, C##_1addToConfig, jlong g, jobject, jlong, jobject, jstring section) { \
    std::string s = str(env, section); \
    printf("config: %s maxTransVel %d\nconfig: %s maxRotVel %d\n", s.c_str(), GROUP->own->numbers[0], s.c_str(), \
           GROUP->own->numbers[1]); \
    fflush(stdout); \
  }
#define TELEOP(C, name) \
  PREBUILT(C) \
  J(jlong, new_1##C, jlong r, jobject) { return made(r, name, {100, 400}); } \
  J(void, C##_1setThrottleParams, jlong g, jobject, jint min, jint max) { \
    GROUP->own->numbers = {min, max}; \
    GROUP->robot->show(GROUP->own); \
  }
RATIO(ArActionGroupRatioDrive, "ratioInput")
RATIO(ArActionGroupRatioDriveUnsafe, "ratioInputUnsafe")
TELEOP(ArActionGroupTeleop, "teleop")
TELEOP(ArActionGroupUnguardedTeleop, "unguardedTeleop")
PREBUILT(ArActionGroupStop)
PREBUILT(ArActionGroupWander)

J(jlong, new_1ArActionGroupStop, jlong r, jobject) { return made(r, "stop", {}); }
J(jlong, ArActionGroupStop_1getActionStop, jlong g, jobject) { return (jlong)GROUP->own; }
J(void, ArActionGroupStop_1myActionStop_1set, jlong g, jobject, jlong a, jobject) { GROUP->own = (Action*)a; }
J(jlong, ArActionGroupStop_1myActionStop_1get, jlong g, jobject) { return (jlong)GROUP->own; }

// Wander's numbers: avoid front near distance, avoid side near distance, avoid duration, stuck distance.
J(jlong, new_1ArActionGroupWander_1_1SWIG_10, jlong r, jobject, jint a, jint b, jint c, jint d) { return made(r, "wander", {a, b, c, d}); }
J(jlong, new_1ArActionGroupWander_1_1SWIG_11, jlong r, jobject, jint a, jint b, jint c) { return made(r, "wander", {a, b, c, 250}); }
J(jlong, new_1ArActionGroupWander_1_1SWIG_12, jlong r, jobject, jint a, jint b) { return made(r, "wander", {a, b, 2000, 250}); }
J(jlong, new_1ArActionGroupWander_1_1SWIG_13, jlong r, jobject, jint a) { return made(r, "wander", {a, 350, 2000, 250}); }
J(jlong, new_1ArActionGroupWander_1_1SWIG_14, jlong r, jobject) { return made(r, "wander", {500, 350, 2000, 250}); }

// A packet field is its length followed by its bytes.
static void put(Packet* p, const std::string& s) {
  size_t n = s.size();
  p->bytes.append((char*)&n, sizeof n).append(s);
}
static bool take(Packet* p, std::string& s) {
  size_t n, left = p->bytes.size() - p->pos;
  if (left < sizeof n || (memcpy(&n, &p->bytes[p->pos], sizeof n), left - sizeof n < n)) return false;
  s = p->bytes.substr(p->pos + sizeof n, n);
  p->pos += sizeof n + n;
  return true;
}

J(jboolean, ArMapId_1create, jstring name, jlong m, jobject) {
  std::string file = str(env, name);
  std::ifstream in(file, std::ios::binary);
  struct stat st;
  if (!m || !in || stat(file.c_str(), &st) != 0 || !S_ISREG(st.st_mode)) return false;
  std::string data((std::istreambuf_iterator<char>(in)), std::istreambuf_iterator<char>());
  unsigned char md[EVP_MAX_MD_SIZE];
  unsigned int n = 0;
  EVP_Digest(data.data(), data.size(), md, &n, EVP_md5(), nullptr);
  ID->file = file;
  ID->checksum.assign((char*)md, n);
  ID->size = data.size();
  ID->timestamp = st.st_mtime;
  return true;
}
J(jboolean, ArMapId_1toPacket, jlong m, jobject, jlong p, jobject) {
  if (!m || !p) return false;
  Packet* pkt = (Packet*)p;
  put(pkt, ID->source), put(pkt, ID->file), put(pkt, ID->checksum);
  put(pkt, std::to_string(ID->size)), put(pkt, std::to_string(ID->timestamp));
  return true;
}
J(jboolean, ArMapId_1fromPacket, jlong p, jobject, jlong m, jobject) {
  Packet* pkt = (Packet*)p;
  std::string f[5];
  for (std::string& s : f) if (!m || !p || !take(pkt, s)) return false;
  *ID = MapId{f[0], f[1], f[2], std::stoi(f[3]), std::stol(f[4])};
  return true;
}
J(jlong, new_1ArMapId_1_1SWIG_10) { return (jlong)new MapId; }
J(jlong, new_1ArMapId_1_1SWIG_11, jstring source, jstring file, jlong checksum, jlong length, jint size, jlong timestamp) {
  return (jlong)new MapId{str(env, source), str(env, file), checksum ? std::string((char*)checksum, length) : "",
                          size, timestamp ? *(time_t*)timestamp : -1};
}
J(jlong, new_1ArMapId_1_1SWIG_12, jlong m, jobject) { return (jlong)new MapId(*ID); }
J(void, delete_1ArMapId, jlong m) { delete ID; }
J(jboolean, ArMapId_1isNull, jlong m, jobject) { return ID->file.empty(); }
J(jstring, ArMapId_1getSourceName, jlong m, jobject) { return env->NewStringUTF(ID->source.c_str()); }
J(jstring, ArMapId_1getFileName, jlong m, jobject) { return env->NewStringUTF(ID->file.c_str()); }
J(jlong, ArMapId_1getChecksum, jlong m, jobject) { return ID->checksum.empty() ? 0 : (jlong)ID->checksum.data(); }
J(jlong, ArMapId_1getChecksumLength, jlong m, jobject) { return ID->checksum.size(); }
static std::string hex(const std::string& bytes) {
  std::string s;
  char b[3];
  for (unsigned char c : bytes) snprintf(b, sizeof b, "%02x", c), s += b;
  return s;
}
J(jstring, ArMapId_1getDisplayChecksum, jlong m, jobject) { return env->NewStringUTF(hex(ID->checksum).c_str()); }
J(jint, ArMapId_1getSize, jlong m, jobject) { return ID->size; }
J(jlong, ArMapId_1getTimestamp, jlong m, jobject) { return (jlong)new time_t(ID->timestamp); }
J(void, ArMapId_1clear, jlong m, jobject) { *ID = MapId(); }
J(void, ArMapId_1setSourceName, jlong m, jobject, jstring s) { ID->source = str(env, s); }
J(void, ArMapId_1setFileName, jlong m, jobject, jstring s) { ID->file = str(env, s); }
J(void, ArMapId_1setChecksum, jlong m, jobject, jlong checksum, jlong length) {
  ID->checksum = checksum ? std::string((char*)checksum, length) : "";
}
J(void, ArMapId_1setSize, jlong m, jobject, jint size) { ID->size = size; }
J(void, ArMapId_1setTimestamp, jlong m, jobject, jlong t) { ID->timestamp = t ? *(time_t*)t : -1; }
J(jboolean, ArMapId_1isSameFile, jlong m, jobject, jlong o, jobject) {
  MapId* other = (MapId*)o;
  return ID->file == other->file && ID->size == other->size && ID->checksum == other->checksum;
}
J(jboolean, ArMapId_1isVersionOfSameFile, jlong m, jobject, jlong o, jobject) { return ID->file == ((MapId*)o)->file; }
J(jboolean, ArMapId_1isValidTimestamp, jlong m, jobject) { return ID->timestamp != -1 && ID->timestamp != 0; }
J(void, ArMapId_1log, jlong m, jobject, jstring prefix) {
  printf("%s source \"%s\" file \"%s\" checksum %s size %d timestamp %ld\n", str(env, prefix).c_str(),
         ID->source.c_str(), ID->file.c_str(), hex(ID->checksum).c_str(), ID->size, (long)ID->timestamp);
  fflush(stdout);
}

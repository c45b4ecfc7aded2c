/*
 * Stand-in for the native library javaupm_htu21d and for the HTU21D chip on its I2C bus, which
 * can't be had here. Bus N is the text file i2c-N in $I2C_BUS_DIR (else the working directory),
 * holding the air's temperature in degC and relative humidity in %RH, e.g. "23.5 45".
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>

#define ADDR 0x40
#define T_HOLD 0xE3
#define RH_HOLD 0xE5
#define W_USER 0xE6
#define R_USER 0xE7
#define RESET 0xFE
#define OTP 0x02
#define HEATER 0x04
#define EOB 0x40

#define F(ret, name) JNIEXPORT ret JNICALL Java_misavel_javaupm_1htu21dJNI_##name
#define K(name, v) F(jint, HTU21D_1##name##_1get)(JNIEnv *env, jclass cls) { return v; }
#define M(ret, name, ...) F(ret, HTU21D_1##name)(JNIEnv *env, jclass cls, jlong p, jobject self, ##__VA_ARGS__)
#define D ((dev *)(intptr_t)p)

typedef struct {
  int bus, addr, user;
  float temp, hum;
} dev;

static void bus_path(char *buf, size_t n, int bus) {
  const char *dir = getenv("I2C_BUS_DIR");
  snprintf(buf, n, "%s/i2c-%d", dir ? dir : ".", bus);
}

/* The chip: one command, an optional data byte (data < 0: none); the answer goes to *out. */
static int chip(dev *d, int cmd, int data, int *out) {
  char path[4096];
  double t, rh;
  FILE *f;
  if (d->addr != ADDR) return -1;
  switch (cmd) {
  case W_USER:
    if (data < 0) return -1;
    d->user = data & ~EOB;
    return 0;
  case R_USER: *out = d->user; return 0;
  case RESET: d->user = OTP; return 0;
  case T_HOLD:
  case RH_HOLD:
    bus_path(path, sizeof path, d->bus);
    if (!(f = fopen(path, "r"))) return -1;
    int ok = fscanf(f, "%lf %lf", &t, &rh) == 2;
    fclose(f);
    if (!ok) return -1;
    if (d->user & HEATER) t += 1, rh -= 3;
    *out = cmd == T_HOLD ? ((int)((t + 46.85) / 175.72 * 65536) & 0xFFFC)
                         : ((int)((rh + 6) / 125 * 65536) & 0xFFFC) | 2;
    return 0;
  }
  return -1;
}

static int sample(dev *d) {
  int st, srh;
  if (chip(d, T_HOLD, -1, &st) || chip(d, RH_HOLD, -1, &srh)) return -1;
  d->temp = -46.85 + 175.72 * (st & ~3) / 65536;
  d->hum = -6 + 125.0 * (srh & ~3) / 65536;
  return 0;
}

static float comp_rh(dev *d) { return d->hum + (25 - d->temp) * -0.15; }

static float dew_point(dev *d) {
  const double A = 8.1332, B = 1762.39, C = 235.66;
  double pp = pow(10, A - B / (d->temp + C));
  return -(B / (log10(d->hum * pp / 100) - A) + C);
}

static int heater(dev *d, int on) {
  int reg;
  if (chip(d, R_USER, -1, &reg)) return -1;
  return chip(d, W_USER, on ? reg | HEATER : reg & ~HEATER, &reg);
}

/* Writes v into a[0]; false when that threw (null or empty array). */
static int put(JNIEnv *env, jfloatArray a, float v) {
  if (!a) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "null array");
    return 0;
  }
  (*env)->SetFloatArrayRegion(env, a, 0, 1, &v);
  return !(*env)->ExceptionCheck(env);
}

F(jstring, getVersion)(JNIEnv *env, jclass cls) {
  return (*env)->NewStringUTF(env, "htu21d stand-in 1.0");
}
F(jstring, HTU21D_1NAME_1get)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "htu21d"); }
K(I2C_1ADDRESS, ADDR)
K(READ_1TEMP_1HOLD, T_HOLD)
K(READ_1HUMIDITY_1HOLD, RH_HOLD)
K(WRITE_1USER_1REG, W_USER)
K(READ_1USER_1REG, R_USER)
K(SOFT_1RESET, RESET)
K(DISABLE_1OTP, OTP)
K(HEATER_1ENABLE, HEATER)
K(END_1OF_1BATTERY, EOB)
K(RESO_1RH12_1T14, 0x00)
K(RESO_1RH8_1T12, 0x01)
K(RESO_1RH10_1T13, 0x80)
K(RESO_1RH11_1T11, 0x81)

F(jlong, new_1HTU21D_1_1SWIG_10)(JNIEnv *env, jclass cls, jint bus, jint addr) {
  char path[4096], msg[64];
  FILE *f;
  bus_path(path, sizeof path, bus);
  if (!(f = fopen(path, "r"))) {
    snprintf(msg, sizeof msg, "no I2C bus %d", bus);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), msg);
    return 0;
  }
  fclose(f);
  dev *d = calloc(1, sizeof *d);
  d->bus = bus, d->addr = addr, d->user = OTP;
  return (jlong)(intptr_t)d;
}
F(jlong, new_1HTU21D_1_1SWIG_11)(JNIEnv *env, jclass cls, jint bus) {
  return Java_misavel_javaupm_1htu21dJNI_new_1HTU21D_1_1SWIG_10(env, cls, bus, ADDR);
}
F(void, delete_1HTU21D)(JNIEnv *env, jclass cls, jlong p) { free(D); }

M(jint, sampleData) { return sample(D); }
M(jfloat, getHumidity_1_1SWIG_10, jint sampleFirst) { if (sampleFirst) sample(D); return D->hum; }
M(jfloat, getHumidity_1_1SWIG_11) { return D->hum; }
M(jfloat, getTemperature_1_1SWIG_10, jint sampleFirst) { if (sampleFirst) sample(D); return D->temp; }
M(jfloat, getTemperature_1_1SWIG_11) { return D->temp; }
M(jfloat, getCompRH_1_1SWIG_10, jint sampleFirst) { if (sampleFirst) sample(D); return comp_rh(D); }
M(jfloat, getCompRH_1_1SWIG_11) { sample(D); return comp_rh(D); }
M(jfloat, getDewPoint_1_1SWIG_10, jint sampleFirst) { if (sampleFirst) sample(D); return dew_point(D); }
M(jfloat, getDewPoint_1_1SWIG_11) { sample(D); return dew_point(D); }
M(jint, getHumidityData, jfloatArray hum, jfloatArray temp, jfloatArray dew) {
  int r = sample(D);
  return put(env, hum, comp_rh(D)) && put(env, temp, D->temp) && put(env, dew, dew_point(D)) ? r : -1;
}
M(jint, setHeater_1_1SWIG_10, jint state) { return heater(D, state); }
M(jint, setHeater_1_1SWIG_11) { return heater(D, 0); }
M(void, resetSensor) { int v; chip(D, RESET, -1, &v); }
M(jint, testSensor) {
  sample(D);
  float t = D->temp, h = D->hum;
  heater(D, 1);
  int failed = sample(D) != 0;
  failed += D->temp <= t;
  failed += D->hum >= h;
  heater(D, 0);
  return failed;
}
M(jint, i2cWriteReg, jshort reg, jshort byte) { int v; return chip(D, reg, byte & 0xFF, &v); }
M(jint, i2cReadReg_116, jint reg) { int v; return chip(D, reg, -1, &v) ? 0 : v; }
M(jshort, i2cReadReg_18, jint reg) { int v; return chip(D, reg, -1, &v) ? 0 : v & 0xFF; }

/*
 * Stand-in for dtpower's native library (the natives of com.sun.dt.dtpower.SystemInterrogator).
 * The real library asks the kernel and the X server. Here the host is described by files below
 * a root folder (the system property stubs.root, else env STUBS_ROOT, else target/rthome/root):
 *   etc/dtpower.settings  what the hardware and the kernel would say: devices with their
 *                         components and power levels, defaults, capabilities, permissions,
 *                         and the display's DPMS state (which setDpmsLevels rewrites);
 *   etc/power.conf        the configuration that pmconfig last applied, which gives the current
 *                         thresholds, autopm, cpupm and autoshutdown state.
 */
#include <jni.h>
#include <limits.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "com_sun_dt_dtpower_SystemInterrogator.h"

#define MAXDEV 32
#define MAXCMP 8
#define MAXLVL 8
#define LINE 1024

struct cmp { char name[64]; int nlvl; char lvl[MAXLVL][32]; };
struct dev { char path[256], log[64], type[32]; int ncmp; struct cmp cmp[MAXCMP]; };
struct host {
    int ok, as_perm, pm_perm, sys_default, autopm_default, shutdown_default;
    int cpr_capable, wakeup_capable, dpms[7], ndev;
    struct dev dev[MAXDEV];
};
/* a device-thresholds line: basis 6 with one threshold, or 7 with one group per component */
struct devthr { char path[256]; int basis, thr, ngrp, nval[MAXCMP], val[MAXCMP][MAXLVL]; };
struct conf {
    char autopm[32], behavior[32], statefile[256];
    int has_sys, sys, cpupm, cpu, has_as, idle, start, end, ndev;
    struct devthr dev[MAXDEV];
};

static void root_path(JNIEnv *env, const char *rel, char *out, size_t len)
{
    const char *root = getenv("STUBS_ROOT");
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
                                                          (*env)->NewStringUTF(env, "stubs.root"));
    if (value != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(out, len, "%s/%s", s, rel);
        (*env)->ReleaseStringUTFChars(env, value, s);
    } else {
        snprintf(out, len, "%s/%s", root && *root ? root : "target/rthome/root", rel);
    }
}

/* "30m", "90 s", "2h" in seconds; "always-on" is INT_MAX; -1 when not a threshold */
static int threshold(const char *s, const char **end)
{
    char *e;
    long n;
    while (*s == ' ' || *s == '\t') s++;
    if (strncmp(s, "always-on", 9) == 0) { if (end) *end = s + 9; return INT_MAX; }
    n = strtol(s, &e, 10);
    if (e == s) return -1;
    while (*e == ' ' || *e == '\t') e++;
    if (end) *end = e + 1;
    switch (*e) {
    case 's': return (int)n;
    case 'm': return (int)n * 60;
    case 'h': return (int)n * 3600;
    }
    return -1;
}

/* splits a line into blank-separated words, dropping a '#' comment; returns the count */
static int words(char *line, char **w, int max)
{
    int n = 0;
    char *hash = strchr(line, '#'), *t;
    if (hash) *hash = 0;
    for (t = strtok(line, " \t\r\n"); t && n < max; t = strtok(NULL, " \t\r\n")) w[n++] = t;
    return n;
}

static void read_host(JNIEnv *env, struct host *h)
{
    char path[1024], line[LINE], *w[MAXLVL + 3];
    FILE *f;
    int n, i;
    memset(h, 0, sizeof *h);
    h->sys_default = 1800;
    root_path(env, "etc/dtpower.settings", path, sizeof path);
    if ((f = fopen(path, "r")) == NULL) return;
    h->ok = 1;
    while (fgets(line, sizeof line, f)) {
        n = words(line, w, MAXLVL + 3);
        if (n == 3 && strcmp(w[0], "permissions") == 0) {
            h->as_perm = atoi(w[1]); h->pm_perm = atoi(w[2]);
        } else if (n == 4 && strcmp(w[0], "defaults") == 0) {
            h->sys_default = threshold(w[1], NULL);
            h->autopm_default = atoi(w[2]); h->shutdown_default = atoi(w[3]);
        } else if (n == 3 && strcmp(w[0], "cpr") == 0) {
            h->cpr_capable = atoi(w[1]); h->wakeup_capable = atoi(w[2]);
        } else if (n == 8 && strcmp(w[0], "dpms") == 0) {
            for (i = 0; i < 7; i++) h->dpms[i] = atoi(w[i + 1]);
        } else if (n == 4 && strcmp(w[0], "device") == 0 && h->ndev < MAXDEV) {
            struct dev *d = &h->dev[h->ndev++];
            snprintf(d->path, sizeof d->path, "%s", w[1]);
            snprintf(d->log, sizeof d->log, "%s", w[2]);
            snprintf(d->type, sizeof d->type, "%s", w[3]);
        } else if (n >= 4 && strcmp(w[0], "component") == 0) {
            for (i = 0; i < h->ndev; i++) {
                struct dev *d = &h->dev[i];
                if (strcmp(d->path, w[1]) == 0 && d->ncmp < MAXCMP) {
                    struct cmp *c = &d->cmp[d->ncmp++];
                    snprintf(c->name, sizeof c->name, "%s", w[2]);
                    for (c->nlvl = 0; c->nlvl < n - 3; c->nlvl++)
                        snprintf(c->lvl[c->nlvl], sizeof c->lvl[0], "%s", w[c->nlvl + 3]);
                }
            }
        }
    }
    fclose(f);
}

static void read_conf(JNIEnv *env, struct conf *c)
{
    char path[1024], line[LINE], copy[LINE], *w[8];
    const char *p;
    FILE *f;
    int n, h1, m1, h2, m2;
    memset(c, 0, sizeof *c);
    strcpy(c->statefile, "/.CPR");
    root_path(env, "etc/power.conf", path, sizeof path);
    if ((f = fopen(path, "r")) == NULL) return;
    while (fgets(line, sizeof line, f)) {
        strcpy(copy, line);
        n = words(copy, w, 8);
        if (n < 2) continue;
        if (strcmp(w[0], "autopm") == 0) {
            snprintf(c->autopm, sizeof c->autopm, "%s", w[1]);
        } else if (strcmp(w[0], "system-threshold") == 0) {
            c->has_sys = 1; c->sys = threshold(line + strlen("system-threshold"), NULL);
        } else if (strcmp(w[0], "cpupm") == 0) {
            c->cpupm = strcmp(w[1], "enable") == 0 ? 1 : -1;
        } else if (strcmp(w[0], "cpu-threshold") == 0) {
            c->cpu = threshold(line + strlen("cpu-threshold"), NULL);
        } else if (strcmp(w[0], "statefile") == 0) {
            snprintf(c->statefile, sizeof c->statefile, "%s", w[1]);
        } else if (strcmp(w[0], "autoshutdown") == 0 && n == 5
                   && sscanf(w[2], "%d:%d", &h1, &m1) == 2 && sscanf(w[3], "%d:%d", &h2, &m2) == 2) {
            c->has_as = 1; c->idle = atoi(w[1]);
            c->start = h1 * 60 + m1; c->end = h2 * 60 + m2;
            snprintf(c->behavior, sizeof c->behavior, "%s", w[4]);
        } else if (strcmp(w[0], "device-thresholds") == 0 && n >= 3 && c->ndev < MAXDEV) {
            struct devthr *d = &c->dev[c->ndev++];
            snprintf(d->path, sizeof d->path, "%s", w[1]);
            p = strstr(line, w[1]) + strlen(w[1]);
            while (*p == ' ' || *p == '\t') p++;
            if (*p != '(') {
                d->basis = 6; d->thr = threshold(p, NULL);
                continue;
            }
            d->basis = 7;
            while (*p == '(' && d->ngrp < MAXCMP) {
                int g = d->ngrp++, t;
                p++;
                while (*p != ')' && *p && d->nval[g] < MAXLVL && (t = threshold(p, &p)) >= 0) {
                    d->val[g][d->nval[g]++] = t;
                    while (*p == ' ' || *p == '\t') p++;
                }
                if (*p == ')') p++;
                while (*p == ' ' || *p == '\t') p++;
            }
        }
    }
    fclose(f);
}

static struct devthr *devthr(struct conf *c, const char *path)
{
    int i;
    for (i = 0; i < c->ndev; i++)
        if (strcmp(c->dev[i].path, path) == 0) return &c->dev[i];
    return NULL;
}

static struct dev *device(JNIEnv *env, struct host *h, jstring name)
{
    const char *s = (*env)->GetStringUTFChars(env, name, NULL);
    struct dev *d = NULL;
    int i;
    read_host(env, h);
    for (i = 0; i < h->ndev; i++)
        if (strcmp(h->dev[i].path, s) == 0) d = &h->dev[i];
    (*env)->ReleaseStringUTFChars(env, name, s);
    return d;
}

static int system_threshold(struct host *h, struct conf *c)
{
    return c->has_sys ? c->sys : h->sys_default;
}

static jobject make(JNIEnv *env, const char *cls, const char *sig, ...)
{
    jclass k = (*env)->FindClass(env, cls);
    jmethodID init = (*env)->GetMethodID(env, k, "<init>", sig);
    va_list args;
    jobject o;
    va_start(args, sig);
    o = (*env)->NewObjectV(env, k, init, args);
    va_end(args);
    return o;
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getAllDeviceNames
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    jclass k = (*env)->FindClass(env, "com/sun/dt/dtpower/SystemInterrogator$DeviceName");
    jobjectArray names;
    int i;
    read_host(env, &h);
    if (!h.ok) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "com/sun/dt/dtpower/DtpowerException"),
                         "Cannot read the device list.");
        return NULL;
    }
    names = (*env)->NewObjectArray(env, h.ndev, k, NULL);
    for (i = 0; i < h.ndev; i++) {
        struct dev *d = &h.dev[i];
        (*env)->SetObjectArrayElement(env, names, i, make(env,
            "com/sun/dt/dtpower/SystemInterrogator$DeviceName",
            "(Lcom/sun/dt/dtpower/SystemInterrogator;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
            NULL, (*env)->NewStringUTF(env, d->path),
            strcmp(d->log, "-") == 0 ? NULL : (*env)->NewStringUTF(env, d->log),
            (*env)->NewStringUTF(env, d->type)));
    }
    return names;
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getPMState
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    static struct conf c;
    read_host(env, &h);
    read_conf(env, &c);
    if (strcmp(c.autopm, "enable") == 0) return 1;
    if (c.autopm[0] == 0 || strcmp(c.autopm, "default") == 0) return h.autopm_default;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getCpupmState
  (JNIEnv *env, jclass cls)
{
    static struct conf c;
    read_conf(env, &c);
    return c.cpupm;
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_n_1getSystemThreshold
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    static struct conf c;
    read_host(env, &h);
    read_conf(env, &c);
    return system_threshold(&h, &c);
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_n_1getSystemThresholdDefault
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    read_host(env, &h);
    return h.sys_default;
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_n_1getCpuThreshold
  (JNIEnv *env, jclass cls)
{
    static struct conf c;
    read_conf(env, &c);
    return c.cpu;
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getDeviceThreshold
  (JNIEnv *env, jclass cls, jstring name)
{
    static struct host h;
    static struct conf c;
    struct dev *d = device(env, &h, name);
    struct devthr *t;
    read_conf(env, &c);
    t = d ? devthr(&c, d->path) : NULL;
    return t && t->basis == 6 ? t->thr : system_threshold(&h, &c);
}

/* 6: the device's own threshold, 7: one per component, 5: the system threshold */
JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getDeviceThresholdBasis
  (JNIEnv *env, jclass cls, jstring name)
{
    static struct host h;
    static struct conf c;
    struct dev *d = device(env, &h, name);
    struct devthr *t;
    read_conf(env, &c);
    t = d ? devthr(&c, d->path) : NULL;
    return t ? t->basis : 5;
}

JNIEXPORT jint JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getNrComponents
  (JNIEnv *env, jclass cls, jstring name)
{
    static struct host h;
    struct dev *d = device(env, &h, name);
    return d ? d->ncmp : 0;
}

JNIEXPORT jstring JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getComponentName
  (JNIEnv *env, jclass cls, jstring name, jint comp)
{
    static struct host h;
    struct dev *d = device(env, &h, name);
    return d && comp < d->ncmp ? (*env)->NewStringUTF(env, d->cmp[comp].name) : NULL;
}

/* per component: the count of thresholds (levels less one), then the thresholds */
JNIEXPORT jintArray JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getComponentThresholds
  (JNIEnv *env, jclass cls, jstring name)
{
    static struct host h;
    static struct conf c;
    struct dev *d = device(env, &h, name);
    struct devthr *t;
    jint out[MAXCMP * MAXLVL];
    int n = 0, i, l, thr;
    jintArray result;
    read_conf(env, &c);
    t = d ? devthr(&c, d->path) : NULL;
    thr = t && t->basis == 6 ? t->thr : system_threshold(&h, &c);
    for (i = 0; d && i < d->ncmp; i++) {
        out[n++] = d->cmp[i].nlvl - 1;
        for (l = 0; l < d->cmp[i].nlvl - 1; l++)
            out[n++] = t && t->basis == 7 && i < t->ngrp && l < t->nval[i] ? t->val[i][l] : thr;
    }
    result = (*env)->NewIntArray(env, n);
    (*env)->SetIntArrayRegion(env, result, 0, n, out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getPowerName
  (JNIEnv *env, jclass cls, jstring name, jint comp, jint level)
{
    static struct host h;
    struct dev *d = device(env, &h, name);
    if (d == NULL || comp >= d->ncmp || level >= d->cmp[comp].nlvl) return NULL;
    return (*env)->NewStringUTF(env, d->cmp[comp].lvl[level]);
}

JNIEXPORT jobject JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getDpmsInfo
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    read_host(env, &h);
    return make(env, "com/sun/dt/dtpower/SystemInterrogator$DpmsInfo",
                "(Lcom/sun/dt/dtpower/SystemInterrogator;ZZIIIZZ)V", NULL,
                (jboolean)h.dpms[0], (jboolean)h.dpms[1], h.dpms[2], h.dpms[3], h.dpms[4],
                (jboolean)h.dpms[5], (jboolean)h.dpms[6]);
}

JNIEXPORT jobject JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getCprInfo
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    static struct conf c;
    char *slash;
    int enabled;
    read_host(env, &h);
    read_conf(env, &c);
    if (!c.has_as) {
        c.idle = 30; c.start = 18 * 60; c.end = 8 * 60;
    }
    enabled = strcmp(c.behavior, "shutdown") == 0 || strcmp(c.behavior, "autowakeup") == 0
        || ((c.behavior[0] == 0 || strcmp(c.behavior, "default") == 0) && h.shutdown_default);
    slash = strrchr(c.statefile, '/');
    if (slash) *slash = 0;
    return make(env, "com/sun/dt/dtpower/SystemInterrogator$CprInfo",
                "(Lcom/sun/dt/dtpower/SystemInterrogator;Ljava/lang/String;Ljava/lang/String;ZZZZZZIII)V",
                NULL, (*env)->NewStringUTF(env, slash == NULL ? "." : slash == c.statefile ? "/" : c.statefile),
                (*env)->NewStringUTF(env, slash ? slash + 1 : c.statefile),
                (jboolean)h.cpr_capable, (jboolean)h.shutdown_default, (jboolean)enabled,
                (jboolean)h.wakeup_capable, (jboolean)(strcmp(c.behavior, "autowakeup") == 0),
                (jboolean)h.autopm_default, c.idle, c.start, c.end);
}

/* stores the new DPMS times in the dpms line of the settings file */
JNIEXPORT void JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_setDpmsLevels
  (JNIEnv *env, jclass cls, jboolean enabled, jint stby, jint susp, jint off)
{
    static struct host h;
    static char text[64 * LINE];
    char path[1024], line[LINE], copy[LINE], *w[8];
    size_t len = 0;
    FILE *f;
    read_host(env, &h);
    root_path(env, "etc/dtpower.settings", path, sizeof path);
    if ((f = fopen(path, "r")) == NULL) return;
    while (fgets(line, sizeof line, f) && len + LINE < sizeof text) {
        strcpy(copy, line);
        if (words(copy, w, 8) == 8 && strcmp(w[0], "dpms") == 0)
            snprintf(line, sizeof line, "dpms %d %d %d %d %d %d %d\n", h.dpms[0], enabled ? 1 : 0,
                     (int)stby, (int)susp, (int)off, h.dpms[5], h.dpms[6]);
        len += snprintf(text + len, sizeof text - len, "%s", line);
    }
    fclose(f);
    if ((f = fopen(path, "w")) == NULL) return;
    fputs(text, f);
    fclose(f);
}

JNIEXPORT jobject JNICALL Java_com_sun_dt_dtpower_SystemInterrogator_getPermissions
  (JNIEnv *env, jclass cls)
{
    static struct host h;
    read_host(env, &h);
    return make(env, "com/sun/dt/dtpower/SystemInterrogator$Permissions",
                "(Lcom/sun/dt/dtpower/SystemInterrogator;ZZ)V", NULL,
                (jboolean)h.as_perm, (jboolean)h.pm_perm);
}

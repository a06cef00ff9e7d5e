/*
 * Stand-in for the web console's RBAC library (libwebconsole_authz): reads the RBAC files
 * etc/user_attr, etc/security/prof_attr and etc/security/exec_attr under the host root folder
 * (system property stubs.root, else environment variable STUBS_ROOT). A user's authorizations are
 * the "auths" of its user_attr entry and of its profiles (with the profiles they name); an
 * authorization ending in "*" grants every name that starts with the part before the "*".
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <limits.h>

#define MAXN 256

typedef struct { char *v[MAXN]; int n; } list;

static void add(list *l, const char *s)
{
    int i;
    if (*s == '\0' || l->n >= MAXN)
        return;
    for (i = 0; i < l->n; i++)
        if (strcmp(l->v[i], s) == 0)
            return;
    l->v[l->n++] = strdup(s);
}

static void clear(list *l)
{
    while (l->n > 0)
        free(l->v[--l->n]);
}

static int host_file(JNIEnv *env, const char *rel, char *buf, size_t len)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
        "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
        (*env)->NewStringUTF(env, "stubs.root"));
    const char *root;
    if (v != NULL) {
        root = (*env)->GetStringUTFChars(env, v, NULL);
        snprintf(buf, len, "%s/%s", root, rel);
        (*env)->ReleaseStringUTFChars(env, v, root);
        return 1;
    }
    if ((root = getenv("STUBS_ROOT")) == NULL)
        return 0;
    snprintf(buf, len, "%s/%s", root, rel);
    return 1;
}

/* Field idx (0-based) of a colon-separated line, copied into out. */
static void field(const char *line, int idx, char *out, size_t len)
{
    const char *p = line, *e;
    size_t n;
    while (idx-- > 0) {
        if ((p = strchr(p, ':')) == NULL) {
            out[0] = '\0';
            return;
        }
        p++;
    }
    e = p + strcspn(p, ":\n");
    n = (size_t)(e - p) < len - 1 ? (size_t)(e - p) : len - 1;
    memcpy(out, p, n);
    out[n] = '\0';
}

/* Adds the comma-separated values of key in a "k=v;k=v" attribute field. */
static void attr_values(const char *attr, const char *key, list *l)
{
    char buf[4096], *kv, *save1, *val, *save2;
    size_t klen = strlen(key);
    snprintf(buf, sizeof buf, "%s", attr);
    for (kv = strtok_r(buf, ";", &save1); kv; kv = strtok_r(NULL, ";", &save1)) {
        if (strncmp(kv, key, klen) == 0 && kv[klen] == '=')
            for (val = strtok_r(kv + klen + 1, ",", &save2); val;
                 val = strtok_r(NULL, ",", &save2))
                add(l, val);
    }
}

/* Adds the values of key from the line of file whose first field is name; attr is field afield. */
static void lookup(JNIEnv *env, const char *rel, const char *name, int afield, const char *key,
    list *l)
{
    char path[PATH_MAX], line[4096], first[256], attr[4096];
    FILE *f;
    if (!host_file(env, rel, path, sizeof path) || (f = fopen(path, "r")) == NULL)
        return;
    while (fgets(line, sizeof line, f)) {
        if (line[0] == '#')
            continue;
        field(line, 0, first, sizeof first);
        if (strcmp(first, name) == 0) {
            field(line, afield, attr, sizeof attr);
            attr_values(attr, key, l);
        }
    }
    fclose(f);
}

/* The user's profiles, with the profiles those name, in order. */
static void profiles(JNIEnv *env, const char *user, list *profs)
{
    int i;
    lookup(env, "etc/user_attr", user, 4, "profiles", profs);
    for (i = 0; i < profs->n; i++)
        lookup(env, "etc/security/prof_attr", profs->v[i], 4, "profiles", profs);
}

static void auths(JNIEnv *env, const char *user, list *out)
{
    list profs = { {0}, 0 };
    int i;
    lookup(env, "etc/user_attr", user, 4, "auths", out);
    profiles(env, user, &profs);
    for (i = 0; i < profs.n; i++)
        lookup(env, "etc/security/prof_attr", profs.v[i], 4, "auths", out);
    clear(&profs);
}

static jobjectArray to_array(JNIEnv *env, list *l)
{
    jobjectArray arr = (*env)->NewObjectArray(env, l->n,
        (*env)->FindClass(env, "java/lang/String"), NULL);
    int i;
    for (i = 0; i < l->n; i++)
        (*env)->SetObjectArrayElement(env, arr, i, (*env)->NewStringUTF(env, l->v[i]));
    clear(l);
    return arr;
}

static int granted(const char *auth, const char *name)
{
    size_t n = strlen(auth);
    if (n > 0 && auth[n - 1] == '*')
        return strncmp(auth, name, n - 1) == 0;
    return strcmp(auth, name) == 0;
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetAuthNames
  (JNIEnv *env, jclass cls, jstring juser)
{
    list l = { {0}, 0 };
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    auths(env, user, &l);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    return to_array(env, &l);
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetMatchingAuthNames
  (JNIEnv *env, jclass cls, jstring juser, jstring jprefix)
{
    list l = { {0}, 0 }, m = { {0}, 0 };
    int i;
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    const char *prefix = (*env)->GetStringUTFChars(env, jprefix, NULL);
    auths(env, user, &l);
    for (i = 0; i < l.n; i++)
        if (strncmp(l.v[i], prefix, strlen(prefix)) == 0)
            add(&m, l.v[i]);
    clear(&l);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    (*env)->ReleaseStringUTFChars(env, jprefix, prefix);
    return to_array(env, &m);
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetRoleNames
  (JNIEnv *env, jclass cls, jstring juser)
{
    list l = { {0}, 0 };
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    lookup(env, "etc/user_attr", user, 4, "roles", &l);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    return to_array(env, &l);
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetProfNames
  (JNIEnv *env, jclass cls, jstring juser)
{
    list l = { {0}, 0 };
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    profiles(env, user, &l);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    return to_array(env, &l);
}

JNIEXPORT jboolean JNICALL Java_com_sun_management_services_authorization_AuthorizationUtility_secdbCheckAuthName
  (JNIEnv *env, jclass cls, jstring juser, jstring jauth)
{
    list l = { {0}, 0 };
    int i, ok = 0;
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    const char *name = (*env)->GetStringUTFChars(env, jauth, NULL);
    auths(env, user, &l);
    for (i = 0; i < l.n && !ok; i++)
        ok = granted(l.v[i], name);
    clear(&l);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    (*env)->ReleaseStringUTFChars(env, jauth, name);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_sun_management_services_authorization_AuthorizationUtility_secdbCheckCommandExec
  (JNIEnv *env, jclass cls, jstring juser, jstring jcmd)
{
    list profs = { {0}, 0 };
    char path[PATH_MAX], line[4096], name[256], id[1024];
    int i, ok = 0;
    FILE *f;
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    const char *cmd = (*env)->GetStringUTFChars(env, jcmd, NULL);
    profiles(env, user, &profs);
    if (host_file(env, "etc/security/exec_attr", path, sizeof path)
        && (f = fopen(path, "r")) != NULL) {
        while (!ok && fgets(line, sizeof line, f)) {
            field(line, 0, name, sizeof name);
            field(line, 5, id, sizeof id);
            for (i = 0; i < profs.n && !ok; i++)
                ok = strcmp(profs.v[i], name) == 0
                    && (strcmp(id, cmd) == 0 || strcmp(id, "*") == 0);
        }
        fclose(f);
    }
    clear(&profs);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    (*env)->ReleaseStringUTFChars(env, jcmd, cmd);
    return ok ? JNI_TRUE : JNI_FALSE;
}

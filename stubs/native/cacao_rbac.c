/* Stand-in for the RBAC module's native library (RbacAuthorization): the authorizations of a user
 * or role are the auths= of its <root>/etc/user_attr line and those of the profiles it names
 * (profiles=), followed through <root>/etc/security/prof_attr; an authorization ending in "*"
 * grants every one starting with what precedes it. root is the system property stubs.root,
 * else $STUBS_ROOT. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "com_sun_cacao_rbac_impl_RbacAuthorization.h"

#define MAX_AUTHS 256
#define AUTH_LEN 256

typedef struct { int n; char a[MAX_AUTHS][AUTH_LEN]; } auths_t;

static void root_file(JNIEnv *env, const char *rel, char *out, size_t n) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring js = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "stubs.root"));
    const char *root = js ? (*env)->GetStringUTFChars(env, js, NULL) : getenv("STUBS_ROOT");
    snprintf(out, n, "%s/%s", root ? root : "target/rthome/root", rel);
    if (js) (*env)->ReleaseStringUTFChars(env, js, root);
}

/* copies the attribute field (after the 4th ':') of name's line into out; 0 if none */
static int attr_field(const char *path, const char *name, char *out, size_t n) {
    char line[4096];
    size_t len = strlen(name);
    int found = 0;
    FILE *f = fopen(path, "r");
    if (f == NULL) return 0;
    while (!found && fgets(line, sizeof line, f)) {
        if (line[0] == '#' || strncmp(line, name, len) != 0 || line[len] != ':') continue;
        char *p = line;
        for (int i = 0; i < 4 && p; i++) {
            p = strchr(p, ':');
            if (p) p++;
        }
        if (p) {
            p[strcspn(p, "\r\n")] = 0;
            snprintf(out, n, "%s", p);
            found = 1;
        }
    }
    fclose(f);
    return found;
}

/* copies the value of key=value in a ';'-separated list into out; 0 if none */
static int attr_value(const char *attrs, const char *key, char *out, size_t n) {
    size_t len = strlen(key);
    const char *p = attrs;
    while (p && *p) {
        if (strncmp(p, key, len) == 0 && p[len] == '=') {
            p += len + 1;
            size_t v = strcspn(p, ";");
            snprintf(out, n, "%.*s", (int) v, p);
            return 1;
        }
        p = strchr(p, ';');
        if (p) p++;
    }
    return 0;
}

static void add_auths(auths_t *auths, char *list) {
    char *save = NULL;
    for (char *s = strtok_r(list, ",", &save); s && auths->n < MAX_AUTHS; s = strtok_r(NULL, ",", &save)) {
        snprintf(auths->a[auths->n++], AUTH_LEN, "%s", s);
    }
}

static void collect(JNIEnv *env, const char *file, const char *name, auths_t *auths, int depth) {
    char path[4096], attrs[4096], value[4096];
    if (depth > 8) return;
    root_file(env, file, path, sizeof path);
    if (!attr_field(path, name, attrs, sizeof attrs)) return;
    if (attr_value(attrs, "auths", value, sizeof value)) add_auths(auths, value);
    if (attr_value(attrs, "profiles", value, sizeof value)) {
        char *save = NULL;
        for (char *prof = strtok_r(value, ",", &save); prof; prof = strtok_r(NULL, ",", &save)) {
            collect(env, "etc/security/prof_attr", prof, auths, depth + 1);
        }
    }
}

static int granted(const auths_t *auths, const char *auth) {
    for (int i = 0; i < auths->n; i++) {
        const char *a = auths->a[i];
        size_t len = strlen(a);
        if (strcmp(a, auth) == 0 || (len > 0 && a[len - 1] == '*' && strncmp(a, auth, len - 1) == 0)) return 1;
    }
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_sun_cacao_rbac_impl_RbacAuthorization_checkAuthorizations(
        JNIEnv *env, jobject self, jstring juser, jstring jauths, jboolean any) {
    char wanted[4096], *save = NULL;
    if (juser == NULL || jauths == NULL) return JNI_FALSE;
    auths_t *held = calloc(1, sizeof *held);
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    const char *list = (*env)->GetStringUTFChars(env, jauths, NULL);
    collect(env, "etc/user_attr", user, held, 0);
    snprintf(wanted, sizeof wanted, "%s", list);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    (*env)->ReleaseStringUTFChars(env, jauths, list);
    /* any: true at the first one held; all: false at the first one missing */
    int result = !any;
    for (char *s = strtok_r(wanted, ", ", &save); s; s = strtok_r(NULL, ", ", &save)) {
        if (granted(held, s) == (any ? 1 : 0)) {
            result = any;
            break;
        }
    }
    free(held);
    return result ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobject JNICALL Java_com_sun_cacao_rbac_impl_RbacAuthorization_getAuthsJNI(
        JNIEnv *env, jclass c, jstring juser) {
    jclass setClass = (*env)->FindClass(env, "java/util/HashSet");
    jobject set = (*env)->NewObject(env, setClass, (*env)->GetMethodID(env, setClass, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, setClass, "add", "(Ljava/lang/Object;)Z");
    if (juser == NULL) return set;
    auths_t *held = calloc(1, sizeof *held);
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    collect(env, "etc/user_attr", user, held, 0);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    for (int i = 0; i < held->n; i++) {
        (*env)->CallBooleanMethod(env, set, add, (*env)->NewStringUTF(env, held->a[i]));
    }
    free(held);
    return set;
}

/* Stand-in for the agent container's native library: the uid and gid of a user (UserPrincipal),
 * read from <root>/etc/passwd, root being the system property stubs.root, else $STUBS_ROOT. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "com_sun_cacao_agent_auth_UserPrincipal.h"

static void root_file(JNIEnv *env, const char *rel, char *out, size_t n) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring js = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "stubs.root"));
    const char *root = js ? (*env)->GetStringUTFChars(env, js, NULL) : getenv("STUBS_ROOT");
    snprintf(out, n, "%s/%s", root ? root : "target/rthome/root", rel);
    if (js) (*env)->ReleaseStringUTFChars(env, js, root);
}

/* field (2 = uid, 3 = gid) of the user's passwd line, or -1 */
static jint passwd_field(JNIEnv *env, jstring jname, int field) {
    char path[4096], line[4096];
    jint result = -1;
    if (jname == NULL) return -1;
    root_file(env, "etc/passwd", path, sizeof path);
    FILE *f = fopen(path, "r");
    if (f == NULL) return -1;
    const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
    size_t len = strlen(name);
    while (fgets(line, sizeof line, f)) {
        if (strncmp(line, name, len) == 0 && line[len] == ':') {
            char *p = line;
            for (int i = 0; i < field && p; i++) {
                p = strchr(p, ':');
                if (p) p++;
            }
            if (p) result = atoi(p);
            break;
        }
    }
    (*env)->ReleaseStringUTFChars(env, jname, name);
    fclose(f);
    return result;
}

JNIEXPORT jint JNICALL Java_com_sun_cacao_agent_auth_UserPrincipal_internalGetUid(JNIEnv *env, jclass c, jstring name) {
    return passwd_field(env, name, 2);
}

JNIEXPORT jint JNICALL Java_com_sun_cacao_agent_auth_UserPrincipal_internalGetGid(JNIEnv *env, jclass c, jstring name) {
    return passwd_field(env, name, 3);
}

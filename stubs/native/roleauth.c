/*
 * Stand-in for the host's RBAC library libroleauth (Java side: the authorization service's
 * libAuthNSL): answers from etc/user_attr, etc/security/prof_attr and etc/security/exec_attr
 * under the host root folder, with the lookups of the web console's stand-in (wildcard
 * authorizations, nested profiles). An exec_attr entry gives its euid, egid, uid and gid
 * attributes, -1 where unset.
 */
#include "webconsole_authz.c"

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_viperimpl_services_authorization_libAuthNSL_secdbGetAuthNames
  (JNIEnv *env, jclass cls, jstring juser)
{
    return Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetAuthNames(
        env, cls, juser);
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_viperimpl_services_authorization_libAuthNSL_secdbGetMatchingAuthNames
  (JNIEnv *env, jclass cls, jstring juser, jstring jprefix)
{
    return Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetMatchingAuthNames(
        env, cls, juser, jprefix);
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_management_viperimpl_services_authorization_libAuthNSL_secdbGetRoleNames
  (JNIEnv *env, jclass cls, jstring juser)
{
    return Java_com_sun_management_services_authorization_AuthorizationUtility_secdbGetRoleNames(
        env, cls, juser);
}

JNIEXPORT jboolean JNICALL Java_com_sun_management_viperimpl_services_authorization_libAuthNSL_secdbCheckAuthName
  (JNIEnv *env, jclass cls, jstring juser, jstring jauth)
{
    return Java_com_sun_management_services_authorization_AuthorizationUtility_secdbCheckAuthName(
        env, cls, juser, jauth);
}

/* The number value of key in a "k=v;k=v" attribute field, or -1. */
static jint attr_id(const char *attr, const char *key)
{
    list l = { {0}, 0 };
    jint id = -1;
    attr_values(attr, key, &l);
    if (l.n > 0)
        id = atoi(l.v[0]);
    clear(&l);
    return id;
}

JNIEXPORT jboolean JNICALL Java_com_sun_management_viperimpl_services_authorization_libAuthNSL_secdbCheckCommandExec
  (JNIEnv *env, jclass cls, jstring juser, jstring jcmd, jintArray jids)
{
    list profs = { {0}, 0 };
    char path[PATH_MAX], line[4096], name[256], id[1024], attr[4096];
    jint ids[4] = { -1, -1, -1, -1 };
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
            if (ok) {
                field(line, 6, attr, sizeof attr);
                ids[0] = attr_id(attr, "euid");
                ids[1] = attr_id(attr, "egid");
                ids[2] = attr_id(attr, "uid");
                ids[3] = attr_id(attr, "gid");
            }
        }
        fclose(f);
    }
    clear(&profs);
    if (ok && jids != NULL && (*env)->GetArrayLength(env, jids) >= 4)
        (*env)->SetIntArrayRegion(env, jids, 0, 4, ids);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    (*env)->ReleaseStringUTFChars(env, jcmd, cmd);
    return ok ? JNI_TRUE : JNI_FALSE;
}

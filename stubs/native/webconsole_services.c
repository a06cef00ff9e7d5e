/*
 * Stand-in for the web console's native services library (libwebconsole_services): writeSyslog
 * appends the message, as the system logger would, to the syslog file var/adm/messages under the
 * host root folder (system property stubs.root, else environment variable STUBS_ROOT).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include <limits.h>
#include <sys/stat.h>

static int host_root(JNIEnv *env, char *buf, size_t len)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
        "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
        (*env)->NewStringUTF(env, "stubs.root"));
    const char *root = NULL;
    if (v != NULL) {
        root = (*env)->GetStringUTFChars(env, v, NULL);
        snprintf(buf, len, "%s", root);
        (*env)->ReleaseStringUTFChars(env, v, root);
        return 1;
    }
    root = getenv("STUBS_ROOT");
    if (root == NULL)
        return 0;
    snprintf(buf, len, "%s", root);
    return 1;
}

JNIEXPORT void JNICALL Java_com_sun_management_services_common_CCServiceLibrary_writeSyslog
  (JNIEnv *env, jclass cls, jstring msg, jstring header, jint sev)
{
    static const char *names[] = { "emerg", "alert", "crit", "error", "warning", "notice",
        "info", "debug" };
    char root[PATH_MAX], path[PATH_MAX], host[256], stamp[64];
    time_t now = time(NULL);
    FILE *f;
    const char *m, *h;
    if (!host_root(env, root, sizeof root))
        return;
    snprintf(path, sizeof path, "%s/var", root);
    mkdir(path, 0755);
    snprintf(path, sizeof path, "%s/var/adm", root);
    mkdir(path, 0755);
    snprintf(path, sizeof path, "%s/var/adm/messages", root);
    if ((f = fopen(path, "a")) == NULL)
        return;
    gethostname(host, sizeof host);
    strftime(stamp, sizeof stamp, "%b %e %H:%M:%S", localtime(&now));
    m = (*env)->GetStringUTFChars(env, msg, NULL);
    h = (*env)->GetStringUTFChars(env, header, NULL);
    fprintf(f, "%s %s %s[%d]: [user.%s] %s\n", stamp, host, h, (int)getpid(),
        names[sev >= 0 && sev <= 7 ? sev : 0], m);
    fclose(f);
    (*env)->ReleaseStringUTFChars(env, msg, m);
    (*env)->ReleaseStringUTFChars(env, header, h);
}

/*
 * Stand-in for the host's launch library libLaunchAdapter (Java side: the Launch service's
 * Adapter.launchapp): starts argv with the environment envs in a new process, detached from the
 * server, under the given real and effective user and group ids when the server runs as root.
 * A program the host lacks (such as the desktop's /usr/dt/bin/dtterm) is taken from below the
 * host root folder (system property stubs.root, else environment variable STUBS_ROOT).
 * Returns 0 when the process was started, -1 otherwise.
 */
#include <jni.h>
#include <limits.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <unistd.h>

static char **strings(JNIEnv *env, jobjectArray a)
{
    int i, n = a ? (*env)->GetArrayLength(env, a) : 0;
    char **v = calloc(n + 1, sizeof(char *));
    for (i = 0; i < n; i++) {
        jstring s = (jstring)(*env)->GetObjectArrayElement(env, a, i);
        const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : "";
        v[i] = strdup(c);
        if (s)
            (*env)->ReleaseStringUTFChars(env, s, c);
    }
    return v;
}

JNIEXPORT jint JNICALL Java_com_sun_management_viperimpl_services_launch_Adapter_launchapp
  (JNIEnv *env, jclass cls, jint euid, jint egid, jint puid, jint pgid, jobjectArray jenvs,
   jobjectArray jargs)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
        "(Ljava/lang/String;)Ljava/lang/String;");
    jstring jroot = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
        (*env)->NewStringUTF(env, "stubs.root"));
    const char *root = jroot ? (*env)->GetStringUTFChars(env, jroot, NULL) : getenv("STUBS_ROOT");
    char **envs = strings(env, jenvs), **argv = strings(env, jargs);
    char prog[PATH_MAX];
    pid_t pid;
    int status;
    if (argv[0] == NULL)
        return -1;
    snprintf(prog, sizeof prog, "%s", argv[0]);
    if (access(prog, X_OK) != 0 && root != NULL)
        snprintf(prog, sizeof prog, "%s%s", root, argv[0]);
    if (jroot)
        (*env)->ReleaseStringUTFChars(env, jroot, root);
    pid = fork();
    if (pid == 0) {
        /* the grandchild runs the program, so that the server need not wait for it */
        if (fork() != 0)
            _exit(0);
        setsid();
        if (getuid() == 0) {
            if (pgid >= 0 && egid >= 0)
                setregid(pgid, egid);
            if (puid >= 0 && euid >= 0)
                setreuid(puid, euid);
        }
        execve(prog, argv, envs);
        _exit(127);
    }
    if (pid > 0)
        waitpid(pid, &status, 0);
    return pid > 0 ? 0 : -1;
}

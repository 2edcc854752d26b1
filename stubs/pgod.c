/*
 * Stand-in for the game's hook library libpgod. The game and its hooks can't
 * be had here: this plain stand-in takes the plug-in's cheat switches, keeps
 * each cheat code's last flag as the game would hold it (the tests read it
 * through PluginHost.cheatFlag) and prints one line a call so that a run
 * shows what reached the game.
 */
#include <jni.h>
#include <stdio.h>

#define CHEAT_CODES 64

static jint flags[CHEAT_CODES];

JNIEXPORT void JNICALL
Java_com_lantevik_plugin_nativeutils_NativeUtils_nativeDoCheat(JNIEnv *env, jclass cls, jint code, jint value, jint flag)
{
    if (code >= 0 && code < CHEAT_CODES) {
        flags[code] = flag;
    }
    fprintf(stderr, "pgod: cheat %d value %d flag %d\n", (int) code, (int) value, (int) flag);
    fflush(stderr);
}

JNIEXPORT jint JNICALL
Java_com_lantevik_plugin_gg_PluginHost_cheatFlag(JNIEnv *env, jclass cls, jint code)
{
    return flags[code];
}

/*
 * Stand-in for Windows RAS dial-up (rasapi32), which these machines lack: the w32JRas JNI library
 * that au.com.lorvozo.w32ras.RasController loads, built with gcc as libw32JRas.so. It lists one
 * stand-in modem, keeps the dial-up entries created while it is loaded, and on dial reports the
 * connection states through RasController.statusChanged up to connected; hang-up reports
 * disconnected. No modem or telephone line is used.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define MODEM "Stand-in Modem"

/* Codes as RasConState.getStateFor reads them */
#define CONNECTED 8192
#define DISCONNECTED 8193
#define INVALID_CONNECTION_HANDLE -2210

struct entry {
	char *name;
	struct entry *next;
};

static struct entry *entries = NULL;
static int connected = 0;

/* Nothing is reported while a listener's exception is pending. */
static void statusChanged(JNIEnv *env, jobject controller, int code)
{
	if ((*env)->ExceptionCheck(env))
		return;
	(*env)->CallVoidMethod(env, controller,
		(*env)->GetMethodID(env, (*env)->GetObjectClass(env, controller), "statusChanged", "(I)V"), code);
}

/* The link holding the named entry, or the NULL link at the end of the list. */
static struct entry **find(JNIEnv *env, jstring entryName)
{
	const char *name = (*env)->GetStringUTFChars(env, entryName, NULL);
	struct entry **link = &entries;
	while (*link != NULL && strcmp((*link)->name, name) != 0)
		link = &(*link)->next;
	(*env)->ReleaseStringUTFChars(env, entryName, name);
	return link;
}

JNIEXPORT jstring JNICALL Java_au_com_lorvozo_w32ras_RasController_getJNILibraryVersion(JNIEnv *env, jobject self)
{
	return (*env)->NewStringUTF(env, "w32JRas stand-in 1.0");
}

JNIEXPORT jobjectArray JNICALL Java_au_com_lorvozo_w32ras_RasController_getRasModemDevices(JNIEnv *env, jobject self)
{
	return (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, "java/lang/String"), (*env)->NewStringUTF(env, MODEM));
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_createDUNEntry(JNIEnv *env, jobject self,
	jstring entryName, jstring modemDevice, jstring phoneNumber)
{
	struct entry **link = find(env, entryName);
	const char *name;
	if (*link != NULL)
		return;
	name = (*env)->GetStringUTFChars(env, entryName, NULL);
	*link = calloc(1, sizeof(struct entry));
	(*link)->name = strdup(name);
	(*env)->ReleaseStringUTFChars(env, entryName, name);
}

JNIEXPORT jboolean JNICALL Java_au_com_lorvozo_w32ras_RasController_DUNEntryExists(JNIEnv *env, jobject self, jstring entryName)
{
	return *find(env, entryName) != NULL;
}

JNIEXPORT jboolean JNICALL Java_au_com_lorvozo_w32ras_RasController_deleteDUNEntry(JNIEnv *env, jobject self, jstring entryName)
{
	struct entry **link = find(env, entryName);
	struct entry *removed = *link;
	if (removed == NULL)
		return JNI_FALSE;
	*link = removed->next;
	free(removed->name);
	free(removed);
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_dial(JNIEnv *env, jobject self,
	jstring entryName, jstring username, jstring password)
{
	/* Opening port to authenticated, as RasConState.getStateFor numbers them */
	static const int states[] = { 0, 1, 2, 3, 4, 5, 14 };
	size_t i;
	if (*find(env, entryName) == NULL) {
		(*env)->ThrowNew(env, (*env)->FindClass(env, "au/com/lorvozo/w32ras/RasControlException"),
			"Cannot find phonebook entry");
		return;
	}
	for (i = 0; i < sizeof states / sizeof states[0]; i++)
		statusChanged(env, self, states[i]);
	connected = 1;
	statusChanged(env, self, CONNECTED);
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_hangUp(JNIEnv *env, jobject self)
{
	connected = 0;
	statusChanged(env, self, DISCONNECTED);
}

/* With no connection the handle is invalid, which is what the callers' hang-up loops wait for. */
JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_pollStatus(JNIEnv *env, jobject self)
{
	statusChanged(env, self, connected ? CONNECTED : INVALID_CONNECTION_HANDLE);
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_killAllConnections(JNIEnv *env, jobject self)
{
	Java_au_com_lorvozo_w32ras_RasController_hangUp(env, self);
}

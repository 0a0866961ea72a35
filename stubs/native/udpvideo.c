/*
 * Stand-in for the native "udpvideo" library (not served): the JNI entry points that
 * com.example.udpvideosdk.core.UDPVideoNativeJNI declares. init keeps the config and fetches the
 * program list (one identifier "udp://host:port" a line) from the configured host and TCP port;
 * play receives the program's UDP datagrams (a 4-byte big-endian sequence number, then TS data),
 * counts what arrived and what the sequence numbers show lost, and writes the TS data to the
 * enabled pipe outputs (files that the player opens).
 */
#include <jni.h>
#include <arpa/inet.h>
#include <fcntl.h>
#include <netdb.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

#define J(name) JNICALL Java_com_example_udpvideosdk_core_UDPVideoNativeJNI_##name
#define MAX_OUTPUTS 16
#define MAX_PROGRAMS 64

typedef struct { int cache; char host[256]; int port; char log[1024]; } config_t;
typedef struct { int enable; int fd; } output_t;
typedef struct { char id[256]; } program_t;
typedef struct { int count; program_t programs[MAX_PROGRAMS]; } index_t;
typedef struct stream {
	char link[256];
	int sock, started;
	volatile int running;
	uint32_t next;
	pthread_t thread;
	struct sdk *sdk;
	struct stream *nextStream;
} stream_t;
typedef struct sdk {
	config_t config;
	index_t index;
	int hasIndex, outputCount;
	output_t *outputs[MAX_OUTPUTS];
	stream_t *streams;
} sdk_t;

/* Guards the counters, the output lists and the outputs' files. */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static long received, lost;
static config_t defaultConfig = { 2000, "", 8000, "" };

#define PTR(type, p) ((type *) (intptr_t) (p))
#define JPTR(p) ((jlong) (intptr_t) (p))

static void logLine(sdk_t *sdk, const char *format, ...) {
	FILE *file = sdk->config.log[0] ? fopen(sdk->config.log, "a") : NULL;
	if (file) {
		va_list args;
		va_start(args, format);
		vfprintf(file, format, args);
		va_end(args);
		fputc('\n', file);
		fclose(file);
	}
}

static void copyString(JNIEnv *env, jstring from, char *to, size_t size) {
	const char *text = from ? (*env)->GetStringUTFChars(env, from, NULL) : NULL;
	snprintf(to, size, "%s", text ? text : "");
	if (text) {
		(*env)->ReleaseStringUTFChars(env, from, text);
	}
}

static void setTimeout(int sock, int millis) {
	struct timeval tv = { millis / 1000, (millis % 1000) * 1000 };
	setsockopt(sock, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
	setsockopt(sock, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
}

/* A socket of the given type on host:port, connected (TCP) or bound (UDP); -1 on failure. */
static int openSocket(const char *host, int port, int type) {
	struct addrinfo hints = { 0 }, *addr;
	char service[16];
	int sock;
	hints.ai_family = AF_INET;
	hints.ai_socktype = type;
	snprintf(service, sizeof service, "%d", port);
	if (getaddrinfo(host, service, &hints, &addr) != 0) {
		return -1;
	}
	sock = socket(addr->ai_family, type, 0);
	if (sock >= 0) {
		int on = 1;
		setTimeout(sock, type == SOCK_STREAM ? 5000 : 200);
		setsockopt(sock, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
		if ((type == SOCK_STREAM ? connect(sock, addr->ai_addr, addr->ai_addrlen)
				: bind(sock, addr->ai_addr, addr->ai_addrlen)) != 0) {
			close(sock);
			sock = -1;
		}
	}
	freeaddrinfo(addr);
	return sock;
}

static void *receive(void *arg) {
	stream_t *s = arg;
	unsigned char buffer[65536];
	while (s->running) {
		ssize_t n = recv(s->sock, buffer, sizeof buffer, 0);
		if (n < 4) {
			continue;
		}
		uint32_t seq = ((uint32_t) buffer[0] << 24) | (buffer[1] << 16) | (buffer[2] << 8) | buffer[3];
		pthread_mutex_lock(&lock);
		received++;
		if (s->started && seq < s->next) {
			if (lost > 0) {
				lost--; /* a late packet that was counted lost */
			}
		} else {
			if (s->started) {
				lost += seq - s->next;
			}
			s->next = seq + 1;
			s->started = 1;
		}
		for (int i = 0; i < s->sdk->outputCount; i++) {
			output_t *out = s->sdk->outputs[i];
			if (out->enable && out->fd >= 0 && write(out->fd, buffer + 4, n - 4) < 0) {
				out->enable = 0;
			}
		}
		pthread_mutex_unlock(&lock);
	}
	return NULL;
}

static int stopStream(sdk_t *sdk, const char *link) {
	for (stream_t **at = &sdk->streams; *at; at = &(*at)->nextStream) {
		stream_t *s = *at;
		if (link == NULL || strcmp(s->link, link) == 0) {
			s->running = 0;
			pthread_join(s->thread, NULL);
			close(s->sock);
			*at = s->nextStream;
			free(s);
			return 1;
		}
	}
	return 0;
}

void J(swig_1module_1init)(JNIEnv *env, jclass cls) {
}

void J(UDPVideoStatistics_1resetPacketStatistics)(JNIEnv *env, jclass cls) {
	pthread_mutex_lock(&lock);
	received = lost = 0;
	pthread_mutex_unlock(&lock);
}

jlong J(UDPVideoStatistics_1allReceivePackets)(JNIEnv *env, jclass cls) {
	pthread_mutex_lock(&lock);
	jlong value = received;
	pthread_mutex_unlock(&lock);
	return value;
}

jlong J(UDPVideoStatistics_1allLostPackets)(JNIEnv *env, jclass cls) {
	pthread_mutex_lock(&lock);
	jlong value = lost;
	pthread_mutex_unlock(&lock);
	return value;
}

/* Lost packets as a fraction of all that were sent (arrived or lost); 0 before any. */
jfloat J(UDPVideoStatistics_1packetLossRate)(JNIEnv *env, jclass cls) {
	pthread_mutex_lock(&lock);
	jfloat rate = received + lost == 0 ? 0 : (jfloat) lost / (received + lost);
	pthread_mutex_unlock(&lock);
	return rate;
}

void J(delete_1UDPVideoStatistics)(JNIEnv *env, jclass cls, jlong p) {
}

jlong J(new_1UDPVideoSDK)(JNIEnv *env, jclass cls) {
	sdk_t *sdk = calloc(1, sizeof(sdk_t));
	sdk->config = defaultConfig;
	return JPTR(sdk);
}

/* Keeps the config and reads the program list; false when the server can't be reached. */
jboolean J(UDPVideoSDK_1init)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong c, jobject co) {
	sdk_t *sdk = PTR(sdk_t, p);
	char text[MAX_PROGRAMS * 256], *line, *rest;
	size_t length = 0;
	ssize_t n;
	if (c) {
		sdk->config = *PTR(config_t, c);
	}
	int sock = openSocket(sdk->config.host, sdk->config.port, SOCK_STREAM);
	if (sock < 0) {
		logLine(sdk, "init %s:%d failed", sdk->config.host, sdk->config.port);
		return JNI_FALSE;
	}
	while (length < sizeof text - 1 && (n = recv(sock, text + length, sizeof text - 1 - length, 0)) > 0) {
		length += n;
	}
	close(sock);
	text[length] = 0;
	sdk->index.count = 0;
	for (line = strtok_r(text, "\r\n", &rest); line && sdk->index.count < MAX_PROGRAMS; line = strtok_r(NULL, "\r\n", &rest)) {
		snprintf(sdk->index.programs[sdk->index.count++].id, 256, "%s", line);
	}
	sdk->hasIndex = 1;
	logLine(sdk, "init %s:%d programs %d cache %d", sdk->config.host, sdk->config.port, sdk->index.count, sdk->config.cache);
	return JNI_TRUE;
}

jboolean J(UDPVideoSDK_1addTSOutput)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong out, jobject oo) {
	sdk_t *sdk = PTR(sdk_t, p);
	jboolean added = JNI_FALSE;
	pthread_mutex_lock(&lock);
	if (out && sdk->outputCount < MAX_OUTPUTS) {
		sdk->outputs[sdk->outputCount++] = PTR(output_t, out);
		added = JNI_TRUE;
	}
	pthread_mutex_unlock(&lock);
	return added;
}

jboolean J(UDPVideoSDK_1removeTSOutput)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong out, jobject oo) {
	sdk_t *sdk = PTR(sdk_t, p);
	jboolean removed = JNI_FALSE;
	pthread_mutex_lock(&lock);
	for (int i = 0; i < sdk->outputCount; i++) {
		if (sdk->outputs[i] == PTR(output_t, out)) {
			sdk->outputs[i] = sdk->outputs[--sdk->outputCount];
			removed = JNI_TRUE;
			break;
		}
	}
	pthread_mutex_unlock(&lock);
	return removed;
}

/* Starts receiving the program "udp://host:port" on that address. */
jboolean J(UDPVideoSDK_1play)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring link) {
	sdk_t *sdk = PTR(sdk_t, p);
	char text[256], host[256];
	int port;
	copyString(env, link, text, sizeof text);
	if (sscanf(text, "udp://%255[^:]:%d", host, &port) != 2) {
		return JNI_FALSE;
	}
	stopStream(sdk, text);
	stream_t *s = calloc(1, sizeof(stream_t));
	s->sock = openSocket(host, port, SOCK_DGRAM);
	if (s->sock < 0) {
		free(s);
		return JNI_FALSE;
	}
	snprintf(s->link, sizeof s->link, "%s", text);
	s->sdk = sdk;
	s->running = 1;
	pthread_create(&s->thread, NULL, receive, s);
	s->nextStream = sdk->streams;
	sdk->streams = s;
	logLine(sdk, "play %s", text);
	return JNI_TRUE;
}

jboolean J(UDPVideoSDK_1stop)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring link) {
	char text[256];
	copyString(env, link, text, sizeof text);
	return stopStream(PTR(sdk_t, p), text) ? JNI_TRUE : JNI_FALSE;
}

jlong J(UDPVideoSDK_1getCurrentVideoIndex)(JNIEnv *env, jclass cls, jlong p, jobject o) {
	sdk_t *sdk = PTR(sdk_t, p);
	return sdk->hasIndex ? JPTR(&sdk->index) : 0;
}

jboolean J(UDPVideoSDK_1destroy)(JNIEnv *env, jclass cls, jlong p, jobject o) {
	sdk_t *sdk = PTR(sdk_t, p);
	while (stopStream(sdk, NULL)) {
	}
	pthread_mutex_lock(&lock);
	sdk->outputCount = 0;
	pthread_mutex_unlock(&lock);
	return JNI_TRUE;
}

void J(delete_1UDPVideoSDK)(JNIEnv *env, jclass cls, jlong p) {
	J(UDPVideoSDK_1destroy)(env, cls, p, NULL);
	free(PTR(sdk_t, p));
}

jstring J(UVProgram_1identifieFor480P)(JNIEnv *env, jclass cls, jlong p, jobject o) {
	return (*env)->NewStringUTF(env, PTR(program_t, p)->id);
}

jlong J(new_1UVProgram)(JNIEnv *env, jclass cls) {
	return JPTR(calloc(1, sizeof(program_t)));
}

void J(delete_1UVProgram)(JNIEnv *env, jclass cls, jlong p) {
	free(PTR(program_t, p));
}

jlong J(UVIndex_1programAtIndex)(JNIEnv *env, jclass cls, jlong p, jobject o, jint i) {
	index_t *index = PTR(index_t, p);
	return i >= 0 && i < index->count ? JPTR(&index->programs[i]) : 0;
}

/* An index lives inside its SDK; nothing is freed on its own. */
void J(delete_1UVIndex)(JNIEnv *env, jclass cls, jlong p) {
}

static output_t *newOutput(int fd) {
	output_t *out = calloc(1, sizeof(output_t));
	out->enable = 1;
	out->fd = fd;
	return out;
}

static void deleteOutput(jlong p) {
	pthread_mutex_lock(&lock);
	if (PTR(output_t, p)->fd >= 0) {
		close(PTR(output_t, p)->fd);
	}
	free(PTR(output_t, p));
	pthread_mutex_unlock(&lock);
}

jlong J(new_1UVTSBaseOutput)(JNIEnv *env, jclass cls) {
	return JPTR(newOutput(-1));
}

void J(delete_1UVTSBaseOutput)(JNIEnv *env, jclass cls, jlong p) {
	deleteOutput(p);
}

void J(UVTSBaseOutput_1isEnable_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jboolean enable) {
	pthread_mutex_lock(&lock);
	PTR(output_t, p)->enable = enable;
	pthread_mutex_unlock(&lock);
}

jboolean J(UVTSBaseOutput_1isEnable_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) {
	return PTR(output_t, p)->enable ? JNI_TRUE : JNI_FALSE;
}

/* Only pipe outputs are used, and they write by themselves; nothing calls back into Java. */
void J(UVTSBaseOutput_1director_1connect)(JNIEnv *env, jclass cls, jobject obj, jlong p, jboolean own, jboolean weak) {
}

/* The TS data goes to a file at the path, created empty here. */
jlong J(new_1UVTSPipeOutput)(JNIEnv *env, jclass cls, jstring path) {
	char text[1024];
	copyString(env, path, text, sizeof text);
	return JPTR(newOutput(open(text, O_WRONLY | O_CREAT | O_TRUNC | O_APPEND, 0644)));
}

void J(delete_1UVTSPipeOutput)(JNIEnv *env, jclass cls, jlong p) {
	deleteOutput(p);
}

jlong J(UVTSPipeOutput_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) {
	return p;
}

void J(UDPVideoSDKConfig_1cacheTimeInterval_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jint value) {
	PTR(config_t, p)->cache = value;
}

void J(UDPVideoSDKConfig_1serverHost_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring value) {
	copyString(env, value, PTR(config_t, p)->host, sizeof defaultConfig.host);
}

void J(UDPVideoSDKConfig_1remoteTCPPort_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jint value) {
	PTR(config_t, p)->port = value;
}

void J(UDPVideoSDKConfig_1logFilePath_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring value) {
	copyString(env, value, PTR(config_t, p)->log, sizeof defaultConfig.log);
}

jlong J(UDPVideoSDKConfig_1defaultConfig)(JNIEnv *env, jclass cls) {
	return JPTR(&defaultConfig);
}

void J(delete_1UDPVideoSDKConfig)(JNIEnv *env, jclass cls, jlong p) {
	if (PTR(config_t, p) != &defaultConfig) {
		free(PTR(config_t, p));
	}
}

package ipc;

/**
 * Settings handed to DefaultExecutorFactory; the factory reads none of them, so the type has no
 * members.
 */
interface ExecutorConfig {
}

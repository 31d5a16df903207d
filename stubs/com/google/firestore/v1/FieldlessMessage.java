package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in base: Firestore's v1 protos are not served in lite form, so each message the project names is a
 * protobuf-javalite message without fields (the project reads none). The real runtime builds, writes and
 * parses them; this base only answers its dynamicMethod calls.
 */
public abstract class FieldlessMessage<M extends FieldlessMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
    extends GeneratedMessageLite<M, B> {
  private static final Map<Class<?>, Supplier<?>> FACTORIES = new ConcurrentHashMap<>();
  private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

  /** Registers a message type with the runtime and returns its default instance. */
  protected static <T extends GeneratedMessageLite> T register(Class<T> type, Supplier<T> factory) {
    T instance = factory.get();
    FACTORIES.put(type, factory);
    DEFAULTS.put(type, instance);
    registerDefaultInstance(type, instance);
    return instance;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return FACTORIES.get(getClass()).get();
      case GET_DEFAULT_INSTANCE:
        return DEFAULTS.get(getClass());
      case BUILD_MESSAGE_INFO:
        // proto3 syntax, no fields
        return newMessageInfo(DEFAULTS.get(getClass()), "\u0000\u0000", null);
      case GET_PARSER:
        return new DefaultInstanceBasedParser(DEFAULTS.get(getClass()));
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException(method.name());
    }
  }
}

// Stand-in for Realm Java (io.realm): Realm's native library is built for Android only and cannot
// load on a desktop JVM. This is a small working object store with the members the app calls:
// objects are kept in memory, one table per class, and the whole store is written as JSON to
// default.realm in the app's files dir at each commit, so a restart keeps the data.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Realm implements Closeable {

    private static final Gson GSON = new Gson();
    private static File storeFile;
    private static final Realm defaultInstance = new Realm();

    /** The stored objects, shared by every handle as Realm's database file is. */
    private static final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** Each class's fields, found once per class. */
    private static final Map<Class<?>, ClassFields> fieldsByClass = new ConcurrentHashMap<>();
    private JsonObject snapshot;

    /**
     * One class's fields, from one walk of the class and its superclasses: those stored (neither
     * static nor transient), the first of them marked @PrimaryKey, and every field by name (the
     * nearest class's field where a name repeats).
     */
    private static final class ClassFields {
        final List<Field> stored = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Opens the store of this app's files dir, as it was last saved. */
    public static void init(Context context) {
        synchronized (defaultInstance) {
            storeFile = new File(context.getFilesDir(), "default.realm");
            tables.clear();
            defaultInstance.load();
        }
    }

    public static Realm getDefaultInstance() {
        if (storeFile == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> table(Class<E> clazz) {
        return new ArrayList<>((List<E>) tables.getOrDefault(clazz, new ArrayList<>()));
    }

    /** Stores a copy of the object and of every stored object it holds, and returns the copy. */
    public synchronized <E extends RealmModel> E copyToRealm(E object) {
        Object key = primaryKey(object);
        if (key != null) {
            for (Object stored : tables.getOrDefault(object.getClass(), new ArrayList<>())) {
                if (key.equals(primaryKey(stored))) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
        }
        return copyToRealmOrUpdate(object);
    }

    /** As copyToRealm, but a stored object with the same primary key is replaced. */
    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E copy = (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
        register(copy);
        return copy;
    }

    /** Returns detached copies: changing them changes nothing stored. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /** Returns a detached copy: changing it changes nothing stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    /** Every handle shares the one store, so closing a handle releases nothing. */
    @Override
    public void close() {
    }

    public synchronized void deleteAll() {
        tables.clear();
    }

    synchronized void delete(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            Object key = primaryKey(object);
            table.removeIf(o -> o == object || (key != null && key.equals(primaryKey(o))));
        }
    }

    public synchronized void beginTransaction() {
        snapshot = toJson();
    }

    public synchronized void commitTransaction() {
        snapshot = null;
        save();
    }

    public synchronized void cancelTransaction() {
        if (snapshot != null) {
            tables.clear();
            fromJson(snapshot);
            snapshot = null;
        }
    }

    public synchronized void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction at once; its outcome reaches the callbacks later on the calling
     * thread's looper, as with Realm, unless the task is cancelled first.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                 Transaction.OnError onError) {
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            failure = e;
        }
        final Throwable error = failure;
        final boolean[] cancelled = {false};
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> {
            if (cancelled[0]) {
                return;
            }
            if (error == null && onSuccess != null) {
                onSuccess.onSuccess();
            } else if (error != null && onError != null) {
                onError.onError(error);
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    /** Adds the object, and each stored object reachable from it, to its class's table. */
    private void register(Object object) {
        if (object instanceof Collection) {
            for (Object element : (Collection<?>) object) {
                register(element);
            }
            return;
        }
        if (!(object instanceof RealmModel)) {
            return;
        }
        delete(object);
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        for (Field field : classFields(object.getClass()).stored) {
            try {
                register(field.get(object));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object primaryKey(Object object) {
        Field key = classFields(object.getClass()).primaryKey;
        if (key == null) {
            return null;
        }
        try {
            return key.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field of that name in the class or its nearest superclass declaring one, else null. */
    static Field field(Class<?> clazz, String fieldName) {
        return classFields(clazz).byName.get(fieldName);
    }

    private static ClassFields classFields(Class<?> clazz) {
        return fieldsByClass.computeIfAbsent(clazz, c -> {
            ClassFields found = new ClassFields();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    field.setAccessible(true);
                    found.byName.putIfAbsent(field.getName(), field);
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        found.stored.add(field);
                        if (found.primaryKey == null && field.isAnnotationPresent(PrimaryKey.class)) {
                            found.primaryKey = field;
                        }
                    }
                }
            }
            return found;
        });
    }

    private JsonObject toJson() {
        JsonObject json = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            json.add(table.getKey().getName(), GSON.toJsonTree(table.getValue()));
        }
        return json;
    }

    private void fromJson(JsonObject json) {
        for (Map.Entry<String, JsonElement> table : json.entrySet()) {
            try {
                Class<?> clazz = Class.forName(table.getKey());
                List<Object> objects = new ArrayList<>();
                for (JsonElement element : (JsonArray) table.getValue()) {
                    objects.add(GSON.fromJson(element, clazz));
                }
                tables.put(clazz, objects);
            } catch (ClassNotFoundException e) {
                // a class that is no longer stored
            }
        }
    }

    private void load() {
        if (storeFile.exists()) {
            try {
                String text = new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8);
                fromJson(JsonParser.parseString(text).getAsJsonObject());
            } catch (IOException | RuntimeException e) {
                tables.clear();
            }
        }
    }

    private void save() {
        try {
            Files.write(storeFile.toPath(), GSON.toJson(toJson()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

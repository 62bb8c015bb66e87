// Stand-in for ARouter's com.alibaba.android.arouter.launcher.ARouter (arouter-api finds route tables by scanning the APK's dex files and injects through generated classes, neither of which exists under Robolectric).
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The router. Route tables are the generated ARouter$$Root$$* classes of the package
 * com.alibaba.android.arouter.routes, found on the class path the first time a path is built;
 * each group table is loaded when a path of that group is first used. inject fills the fields
 * marked @Autowired from the activity's intent extras (or a fragment's arguments); the field
 * list is read from the class file, where that CLASS-retention annotation is kept.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTES_PACKAGE = "com/alibaba/android/arouter/routes";
    private static final String AUTOWIRED = "Lcom/alibaba/android/arouter/facade/annotation/Autowired;";
    private static ARouter instance;

    private Map<String, Class<? extends IRouteGroup>> groupsIndex;
    private final Map<String, RouteMeta> routes = new HashMap<>();

    private ARouter() {
    }

    /**
     * No init step is needed here; the library's getInstance throws InitException until
     * ARouter.init has run.
     */
    public static synchronized ARouter getInstance() {
        if (instance == null) {
            instance = new ARouter();
        }
        return instance;
    }

    public Postcard build(String path) {
        // Only a null path or one without a leading slash is rejected here, with
        // IllegalArgumentException. The library throws its own HandlerException, and it also
        // rejects a path whose group it cannot cut out, such as one with a single slash.
        if (path == null || !path.startsWith("/")) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid! path = " + path);
        }
        return new Postcard(path);
    }

    /**
     * Opens an activity route (with requestCode >= 0 and an activity, for a result) or makes a
     * fragment route's fragment with the extras as arguments. An unknown path is logged and
     * nothing opens.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        RouteMeta meta = find(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        // Every route that is not a fragment is started as an activity here, and no interceptors
        // run first. The library runs its interceptors before opening an activity route, and for a
        // provider route it returns the provider instance instead of starting anything.
        if (meta.getType() == RouteType.FRAGMENT) {
            try {
                Object fragment = meta.getDestination().getConstructor().newInstance();
                fragment.getClass().getMethod("setArguments", Bundle.class).invoke(fragment, postcard.getExtras());
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Fetch fragment instance error", e);
                return null;
            }
        }
        Intent intent = new Intent(context, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return null;
    }

    public void inject(Object target) {
        Bundle extras = null;
        if (target instanceof Activity) {
            Intent intent = ((Activity) target).getIntent();
            extras = intent != null ? intent.getExtras() : null;
        } else {
            try {
                extras = (Bundle) target.getClass().getMethod("getArguments").invoke(target);
            } catch (ReflectiveOperationException e) {
                // not a fragment: nothing to read from
            }
        }
        if (extras == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Map<String, String> autowired = autowiredFields(c);
            for (Map.Entry<String, String> entry : autowired.entrySet()) {
                String key = entry.getValue().isEmpty() ? entry.getKey() : entry.getValue();
                if (!extras.containsKey(key)) {
                    continue;
                }
                try {
                    Field field = c.getDeclaredField(entry.getKey());
                    field.setAccessible(true);
                    Object value = extras.get(key);
                    // Here a field is set only from an extra that already has the field's type,
                    // and nothing is converted. For an object field, the library's generated
                    // injector can parse a string extra through the app's SerializationService.
                    if (value == null ? !field.getType().isPrimitive() : box(field.getType()).isInstance(value)) {
                        field.set(target, value);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Autowired injection failed for " + entry.getKey(), e);
                }
            }
        }
    }

    private synchronized RouteMeta find(String path) {
        RouteMeta meta = routes.get(path);
        if (meta != null) {
            return meta;
        }
        if (groupsIndex == null) {
            groupsIndex = new HashMap<>();
            for (String name : routeClassNames("ARouter$$Root$$")) {
                try {
                    ((IRouteRoot) Class.forName(name).getConstructor().newInstance()).loadInto(groupsIndex);
                } catch (ReflectiveOperationException | LinkageError e) {
                    Log.w(TAG, "Route root " + name + " could not be loaded", e);
                }
            }
        }
        String group = path.substring(1).split("/")[0];
        Class<? extends IRouteGroup> groupClass = groupsIndex.remove(group);
        if (groupClass != null) {
            try {
                groupClass.getConstructor().newInstance().loadInto(routes);
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w(TAG, "Route group " + group + " could not be loaded", e);
            }
        }
        return routes.get(path);
    }

    /** Names of the classes in the routes package whose simple name starts with prefix. */
    private static List<String> routeClassNames(String prefix) {
        List<String> names = new ArrayList<>();
        try {
            ClassLoader loader = ARouter.class.getClassLoader();
            Enumeration<URL> places = loader.getResources(ROUTES_PACKAGE);
            while (places.hasMoreElements()) {
                URL place = places.nextElement();
                if ("file".equals(place.getProtocol())) {
                    String[] files = new File(place.toURI()).list();
                    if (files != null) {
                        for (String file : files) {
                            if (file.startsWith(prefix) && file.endsWith(".class")) {
                                names.add(ROUTES_PACKAGE.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                            }
                        }
                    }
                } else if ("jar".equals(place.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile()) {
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            String entry = entries.nextElement().getName();
                            if (entry.startsWith(ROUTES_PACKAGE + "/" + prefix) && entry.endsWith(".class")) {
                                names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            Log.w(TAG, "Route tables could not be listed", e);
        }
        return names;
    }

    /** Field name to the annotation's name() ("" when not given) for each @Autowired field. */
    private static Map<String, String> autowiredFields(Class<?> type) {
        Map<String, String> fields = new HashMap<>();
        String resource = type.getName().replace('.', '/') + ".class";
        ClassLoader loader = type.getClassLoader() != null ? type.getClassLoader() : ARouter.class.getClassLoader();
        try (InputStream stream = loader.getResourceAsStream(resource)) {
            if (stream == null) {
                return fields;
            }
            DataInputStream in = new DataInputStream(stream);
            in.readInt();
            in.readUnsignedShort();
            in.readUnsignedShort();
            int count = in.readUnsignedShort();
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                    case 1:
                        utf8[i] = in.readUTF();
                        break;
                    case 3: case 4:
                        in.readInt();
                        break;
                    case 5: case 6:
                        in.readLong();
                        i++;
                        break;
                    case 7: case 8: case 16: case 19: case 20:
                        in.readUnsignedShort();
                        break;
                    case 15:
                        in.readUnsignedByte();
                        in.readUnsignedShort();
                        break;
                    default:
                        in.readInt();
                        break;
                }
            }
            in.readUnsignedShort();
            in.readUnsignedShort();
            in.readUnsignedShort();
            in.skipBytes(2 * in.readUnsignedShort());
            int fieldCount = in.readUnsignedShort();
            for (int f = 0; f < fieldCount; f++) {
                in.readUnsignedShort();
                String fieldName = utf8[in.readUnsignedShort()];
                in.readUnsignedShort();
                int attributes = in.readUnsignedShort();
                for (int a = 0; a < attributes; a++) {
                    String attribute = utf8[in.readUnsignedShort()];
                    int length = in.readInt();
                    if (!"RuntimeInvisibleAnnotations".equals(attribute) && !"RuntimeVisibleAnnotations".equals(attribute)) {
                        in.skipBytes(length);
                        continue;
                    }
                    int annotations = in.readUnsignedShort();
                    for (int n = 0; n < annotations; n++) {
                        String annotationType = utf8[in.readUnsignedShort()];
                        Map<String, String> values = new HashMap<>();
                        readPairs(in, utf8, values);
                        if (AUTOWIRED.equals(annotationType)) {
                            fields.put(fieldName, values.containsKey("name") ? values.get("name") : "");
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "Class file of " + type.getName() + " could not be read", e);
        }
        return fields;
    }

    /** Reads an annotation's element pairs, keeping the string-valued ones. */
    private static void readPairs(DataInputStream in, String[] utf8, Map<String, String> values) throws IOException {
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            String name = utf8[in.readUnsignedShort()];
            String value = readElementValue(in, utf8);
            if (value != null) {
                values.put(name, value);
            }
        }
    }

    private static String readElementValue(DataInputStream in, String[] utf8) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 's':
                return utf8[in.readUnsignedShort()];
            case 'e':
                in.readUnsignedShort();
                in.readUnsignedShort();
                return null;
            case '@':
                in.readUnsignedShort();
                readPairs(in, utf8, new HashMap<>());
                return null;
            case '[':
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) {
                    readElementValue(in, utf8);
                }
                return null;
            default:
                in.readUnsignedShort();
                return null;
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}

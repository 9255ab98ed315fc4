// Stand-in for the Google Maps renderer (the Play services map module a phone loads at run time; not
// on this machine): a plain stand-in that lets the app's map code and the served maps SDK run. It
// draws nothing; it keeps what the code puts on the map (markers with their position, title, icon
// and tag, the camera) and calls the SDK's callbacks the way the module does (the map is ready on
// the main looper after getMapAsync, the camera is idle after each move). The served SDK talks to
// the module through its own interfaces; each is answered here by a proxy, and a call this
// stand-in has no use for answers a default (nothing, zero, false or another inert proxy).
package com.dorletec.konamoney.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public final class MapRenderer {

    /** One marker as the code left it on the map. */
    public static final class PlacedMarker {
        public LatLng position;
        public String title;
        public String snippet;
        /** What the icon was made from: a drawable id (Integer), a Bitmap, or "default". */
        public Object icon;
        public Object tag;
        public boolean infoWindowShown;
        public boolean visible = true;
        public boolean removed;
        final Object delegate;

        PlacedMarker(MarkerOptions options, MapRenderer renderer) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            icon = options.getIcon() == null ? "default" : ObjectWrapper.unwrap(options.getIcon().zza());
            visible = options.isVisible();
            delegate = renderer.proxy(maps("com.google.android.gms.internal.maps.zzx"), new MarkerCalls(this, renderer));
        }
    }

    /** The map the code was handed (one per map fragment). */
    public static final class Map {
        public final List<PlacedMarker> markers = new ArrayList<>();
        public CameraPosition camera = new CameraPosition(new LatLng(37.5665, 126.9780), 10f, 0f, 0f);
        Object markerClickListener;
        Object cameraIdleListener;
        Object cameraMoveListener;
        Object cameraMoveStartedListener;
        final Object delegate;

        Map(MapRenderer renderer) {
            delegate = renderer.proxy(IGoogleMapDelegate.class, new MapCalls(this, renderer));
        }

        /** The markers on the map now (not removed). */
        public List<PlacedMarker> shown() {
            List<PlacedMarker> out = new ArrayList<>();
            for (PlacedMarker marker : markers) if (!marker.removed) out.add(marker);
            return out;
        }

        /** A user's tap on a marker: the map's marker click listener is told, as the module does. */
        public boolean tap(PlacedMarker marker) throws Exception {
            if (markerClickListener == null) return false;
            Method click = markerClickListener.getClass().getMethod("zzb", maps("com.google.android.gms.internal.maps.zzx"));
            click.setAccessible(true);
            return (Boolean) click.invoke(markerClickListener, marker.delegate);
        }
    }

    /** The maps handed out since install, in order. */
    public final List<Map> maps = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private MapRenderer() {
    }

    /**
     * Puts the stand-in where the SDK keeps the module it loaded, so the SDK's next map uses it
     * (MapsInitializer's cached module; the SDK then asks no Play services for one).
     */
    public static synchronized MapRenderer install() throws Exception {
        MapRenderer renderer = new MapRenderer();
        Class<?> creator = maps("com.google.android.gms.maps.internal.zzf");
        Object module = renderer.proxy(creator, new CreatorCalls(renderer));
        Field cached = maps("com.google.android.gms.maps.internal.zzca").getDeclaredField("zzc");
        cached.setAccessible(true);
        cached.set(null, module);
        Field initialized = Class.forName("com.google.android.gms.maps.MapsInitializer").getDeclaredField("zzb");
        initialized.setAccessible(true);
        initialized.set(null, false);
        return renderer;
    }

    /** The last map handed out, or null. */
    public Map lastMap() {
        return maps.isEmpty() ? null : maps.get(maps.size() - 1);
    }

    static Class<?> maps(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    Object proxy(Class<?> type, Calls calls) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, calls.bind(this));
    }

    void afterCameraMove(Map map) {
        main.post(() -> call(map.cameraIdleListener, "zzb"));
    }

    static void call(Object listener, String name, Object... args) {
        if (listener == null) return;
        for (Method method : listener.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    method.invoke(listener, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    /** The answers of one module object; what it does not answer gets the inert default. */
    abstract static class Calls implements InvocationHandler {
        MapRenderer renderer;

        Calls bind(MapRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        /** The answer, or NONE when this object has no use for the call. */
        abstract Object answer(String name, Object[] args) throws Exception;

        static final Object NONE = new Object();

        @Override
        public Object invoke(Object self, Method method, Object[] args) throws Throwable {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals":
                    return a.length == 1 && self == a[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return "stand-in " + method.getDeclaringClass().getSimpleName();
                default:
            }
            Object answer = answer(method.getName(), a);
            if (answer != NONE) return answer;
            Class<?> type = method.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == float.class) return 0f;
            if (type == long.class) return 0L;
            if (type == double.class) return 0d;
            if (type.isInterface() && type != List.class) return renderer.proxy(type, new Inert());
            return null;
        }
    }

    static final class Inert extends Calls {
        @Override
        Object answer(String name, Object[] args) {
            return NONE;
        }
    }

    /** The module's entry point: map fragments, camera updates, icons. */
    static final class CreatorCalls extends Calls {
        CreatorCalls(MapRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        Calls bind(MapRenderer renderer) {
            return this;
        }

        @Override
        Object answer(String name, Object[] args) {
            switch (name) {
                case "zze":
                    return renderer.proxy(maps("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate"), new CameraUpdates());
                case "zzj":
                    return renderer.proxy(maps("com.google.android.gms.internal.maps.zzi"), new Icons());
                case "zzf":
                    return renderer.proxy(maps("com.google.android.gms.maps.internal.IMapFragmentDelegate"), new FragmentCalls());
                default:
                    return NONE;
            }
        }
    }

    /** A map fragment: an empty view, and the map handed out on the main looper. */
    static final class FragmentCalls extends Calls {
        private Map map;

        @Override
        Object answer(String name, Object[] args) {
            switch (name) {
                case "onCreateView":
                    Context context = ((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext();
                    return ObjectWrapper.wrap(new FrameLayout(context));
                case "getMap":
                    return map().delegate;
                case "isReady":
                    return true;
                case "getMapAsync":
                    Object callback = args[0];
                    renderer.main.post(() -> call(callback, "zzb", map().delegate));
                    return null;
                default:
                    return NONE;
            }
        }

        private Map map() {
            if (map == null) {
                map = new Map(renderer);
                renderer.maps.add(map);
            }
            return map;
        }
    }

    /** A camera update: what it does to the camera, kept in the wrapper the SDK passes back. */
    static final class CameraUpdates extends Calls {
        @Override
        Object answer(String name, Object[] args) {
            UnaryOperator<CameraPosition> update;
            switch (name) {
                case "newCameraPosition":
                    update = camera -> (CameraPosition) args[0];
                    break;
                case "newLatLng":
                    update = camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
                    break;
                case "newLatLngZoom":
                    update = camera -> new CameraPosition((LatLng) args[0], (Float) args[1], camera.tilt, camera.bearing);
                    break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    update = camera -> new CameraPosition(((LatLngBounds) args[0]).getCenter(), camera.zoom, camera.tilt, camera.bearing);
                    break;
                case "zoomTo":
                    update = camera -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
                    break;
                case "zoomBy":
                case "zoomByWithFocus":
                    update = camera -> new CameraPosition(camera.target, camera.zoom + (Float) args[0], camera.tilt, camera.bearing);
                    break;
                case "zoomIn":
                    update = camera -> new CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing);
                    break;
                case "zoomOut":
                    update = camera -> new CameraPosition(camera.target, camera.zoom - 1, camera.tilt, camera.bearing);
                    break;
                case "scrollBy":
                    update = camera -> camera;
                    break;
                default:
                    return NONE;
            }
            return ObjectWrapper.wrap(update);
        }
    }

    /** Icons: what each was made from. */
    static final class Icons extends Calls {
        @Override
        Object answer(String name, Object[] args) {
            switch (name) {
                case "zzd":
                case "zze":
                    return ObjectWrapper.wrap("default");
                case "zzf":
                case "zzh":
                case "zzi":
                case "zzg":
                case "zzj":
                    return ObjectWrapper.wrap(args[0]);
                default:
                    return NONE;
            }
        }
    }

    /** The map: markers, camera, listeners. */
    static final class MapCalls extends Calls {
        private final Map map;

        MapCalls(Map map, MapRenderer renderer) {
            this.map = map;
            this.renderer = renderer;
        }

        @Override
        Calls bind(MapRenderer renderer) {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        Object answer(String name, Object[] args) {
            switch (name) {
                case "addMarker":
                    PlacedMarker marker = new PlacedMarker((MarkerOptions) args[0], renderer);
                    map.markers.add(marker);
                    return marker.delegate;
                case "getCameraPosition":
                    return map.camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    UnaryOperator<CameraPosition> update =
                            (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    map.camera = update.apply(map.camera);
                    if (args.length > 1) call(args[args.length - 1], "zzb");
                    call(map.cameraMoveStartedListener, "zzb", 1);
                    call(map.cameraMoveListener, "zzb");
                    renderer.afterCameraMove(map);
                    return null;
                case "clear":
                    for (PlacedMarker placed : map.markers) placed.removed = true;
                    return null;
                case "setOnMarkerClickListener":
                    map.markerClickListener = args[0];
                    return null;
                case "setOnCameraIdleListener":
                    map.cameraIdleListener = args[0];
                    return null;
                case "setOnCameraMoveListener":
                    map.cameraMoveListener = args[0];
                    return null;
                case "setOnCameraMoveStartedListener":
                    map.cameraMoveStartedListener = args[0];
                    return null;
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                case "getProjection":
                    return renderer.proxy(maps("com.google.android.gms.maps.internal.IProjectionDelegate"), new ProjectionCalls(map));
                default:
                    return NONE;
            }
        }
    }

    /** What is on screen: a box of about a kilometre around the camera target. */
    static final class ProjectionCalls extends Calls {
        private final Map map;

        ProjectionCalls(Map map) {
            this.map = map;
        }

        @Override
        Object answer(String name, Object[] args) {
            LatLng c = map.camera.target;
            switch (name) {
                case "getVisibleRegion":
                    LatLng sw = new LatLng(c.latitude - 0.01, c.longitude - 0.01);
                    LatLng ne = new LatLng(c.latitude + 0.01, c.longitude + 0.01);
                    return new VisibleRegion(new LatLng(sw.latitude, sw.longitude), new LatLng(sw.latitude, ne.longitude),
                            new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
                case "fromScreenLocation":
                    return c;
                case "toScreenLocation":
                    return ObjectWrapper.wrap(new android.graphics.Point(0, 0));
                default:
                    return NONE;
            }
        }
    }

    /** One marker: the calls Marker makes of its delegate (names as the served SDK's version has them). */
    static final class MarkerCalls extends Calls {
        private final PlacedMarker marker;

        MarkerCalls(PlacedMarker marker, MapRenderer renderer) {
            this.marker = marker;
            this.renderer = renderer;
        }

        @Override
        Calls bind(MapRenderer renderer) {
            return this;
        }

        @Override
        Object answer(String name, Object[] args) {
            switch (name) {
                case "zzi": return marker.position;
                case "zzu": marker.position = (LatLng) args[0]; return null;
                case "zzh": return ObjectWrapper.wrap(marker.tag);
                case "zzx": marker.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzl": return marker.title;
                case "zzy": marker.title = (String) args[0]; return null;
                case "zzk": return marker.snippet;
                case "zzw": marker.snippet = (String) args[0]; return null;
                case "zzs": marker.icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzB": marker.infoWindowShown = true; return null;
                case "zzm": marker.infoWindowShown = false; return null;
                case "zzF": return marker.infoWindowShown;
                case "zzn": marker.removed = true; return null;
                case "zzz": marker.visible = (Boolean) args[0]; return null;
                case "zzG": return marker.visible;
                case "zzj": return "m" + System.identityHashCode(marker);
                case "zzg": return System.identityHashCode(marker);
                case "zzC": return args[0] == marker.delegate;
                default: return NONE;
            }
        }
    }
}

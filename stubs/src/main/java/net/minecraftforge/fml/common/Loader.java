// Stand-in for FML's loader: builds the @Mod class, sets instance and proxy, runs its init events.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    private static boolean loaded;

    // Once per JVM, as FML loads mods once per game start.
    public static void load(File gameDir) throws Exception {
        if (loaded) return;
        loaded = true;
        for (Class<?> c : scan(Mod.class)) {
            if (!c.isAnnotationPresent(Mod.class)) continue;
            Object mod = c.newInstance();
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                // Always the client proxy; FML picks clientSide or serverSide by the running side.
                if (f.isAnnotationPresent(SidedProxy.class)) f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
            Object pre = new FMLPreInitializationEvent(new File(gameDir, "config/" + c.getAnnotation(Mod.class).modid() + ".cfg"));
            // Only pre-init and init run here; FML also sends post-init.
            for (Object event : new Object[] {pre, new FMLInitializationEvent()}) {
                for (Method m : c.getMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
                }
            }
        }
    }

    // The classes beside the game's own that mention the annotation, as FML's class scan finds them.
    public static List<Class<?>> scan(Class<? extends Annotation> annotation) throws Exception {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Object file : walk.toArray()) {
                String name = root.relativize((Path) file).toString().replace(File.separatorChar, '.');
                // Any class whose raw bytes hold the descriptor counts, whether or not it carries
                // the annotation.
                if (name.endsWith(".class") && new String(Files.readAllBytes((Path) file), "ISO-8859-1").contains(descriptor)) found.add(Class.forName(name.substring(0, name.length() - 6)));
            }
        }
        return found;
    }
}

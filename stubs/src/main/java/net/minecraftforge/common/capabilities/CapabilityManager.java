// Stand-in for Forge's CapabilityManager: registers and injects into @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Loader;
import sun.misc.Unsafe;

public enum CapabilityManager {
    INSTANCE;

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(factory);
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            for (Class<?> c : Loader.scan(CapabilityInject.class)) {
                for (Field f : c.getDeclaredFields()) {
                    CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
                    // The field is static final, so it is written as FML writes it, past the final.
                    if (inject != null && inject.value() == type) unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), capability);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

// Stand-in for the component runtime: binding, event and descriptor helpers of the screens.
package jaxx.runtime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Base64;
import java.util.Collection;
import java.util.zip.GZIPInputStream;

public class JAXXUtil {

    public static void applyDataBinding(JAXXObject source, Collection<String> ids) {
        for (String id : ids) {
            source.applyDataBinding(id);
        }
    }

    public static Object getEventListener(Class listenerType, String listenerMethod, Object target, String handler) {
        return Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[]{listenerType}, new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                if (method.getName().equals(listenerMethod)) {
                    return target.getClass().getMethod(handler, method.getParameterTypes()).invoke(target, args);
                }
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
                }
                return null;
            }
        });
    }

    /** Reads a descriptor stored as Base64 of a gzip of its Java serialization. */
    public static JAXXObjectDescriptor decodeCompressedJAXXObjectDescriptor(String descriptor) {
        byte[] bytes = Base64.getDecoder().decode(descriptor);
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new ByteArrayInputStream(bytes)))) {
            return (JAXXObjectDescriptor) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Unreadable descriptor", e);
        }
    }
}

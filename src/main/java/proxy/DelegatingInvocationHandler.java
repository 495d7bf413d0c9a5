package proxy;

import webkit.WebViewBoundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards each call to the method with the same name and parameter types on the delegate, looked
 * up in a class loaded through the class loader of {@link WebViewBoundary}.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
    /**
     * The delegate lives behind WebViewBoundary's class loader, and every proxied call is
     * forwarded to it.
     */
    public final WebViewBoundary delegate;

    public DelegatingInvocationHandler(WebViewBoundary delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = delegate;
        ClassLoader clsLoader = WebViewBoundary.class.getClassLoader();
        try {
            // The declaring type is looked up again through WebViewBoundary's loader, so the
            // method is the one that loader sees. If the name is not visible there, the call fails
            // as a RuntimeException.
            Class clazzLoaded = Class.forName(method.getDeclaringClass().getName(), true, clsLoader);
            Class[] paramsLoaded = method.getParameterTypes();
            Method methodLoaded = clazzLoaded.getDeclaredMethod(method.getName(), paramsLoaded);
            // For methods without parameters, args is null, which Method.invoke accepts.
            return methodLoaded.invoke(target, args);
        } catch (InvocationTargetException ex) {
            // The delegate's own exception is rethrown unwrapped, so callers see it as a direct
            // call would.
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Reflection failed for method " + method, ex);
        }
    }
}

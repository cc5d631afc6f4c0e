// Stand-in for the component runtime: a source of values looked up by type.
package jaxx.runtime;

public interface JAXXContext {

    <T> T getContextValue(Class<T> type);
}

// Stand-in for the stark framework's BaseApi (not served by any registry): the base of its HTTP APIs and
// the callback that receives a reply.
package stark.common.basic.retrofit;

public abstract class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }
}

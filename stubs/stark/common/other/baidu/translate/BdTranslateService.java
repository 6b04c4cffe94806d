// Stand-in for the stark framework's Baidu-translate Retrofit service (not served by any registry). No
// request of it is made in this app, so it declares none.
package stark.common.other.baidu.translate;

public interface BdTranslateService {
}

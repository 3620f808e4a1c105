package unnamed;

import java.util.Map;

/**
 * Gives the headers a request is sent with.
 */
public interface HeaderProvider {
    Map getHeaders(RequestOptions model);
}

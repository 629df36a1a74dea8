/*
 * Expands a URI template by binding each map entry as a template variable; a null map returns the
 * template text unexpanded, while an empty map still expands it with no values.
 */
package dk.evnelia.symero.util;

import com.damnhandy.uri.template.UriTemplate;

import java.util.Map;

public class FkUriTemplate {

    public static synchronized String expand(String template, Map<String, String> map) {
        if(map != null) {
            UriTemplate uriTemplate = UriTemplate.fromTemplate(template);
            for (String key : map.keySet()) {
                uriTemplate.set(key, map.get(key));
            }
            return uriTemplate.expand();
        }
        return template;
    }
}

/*
 * Holds reflected data about one service method and the state built up while its annotations are
 * read. The constructor captures the method's annotations, parameter annotations and generic
 * parameter types once. parseHttpMethodAndPath then records the HTTP verb and body flag, checks
 * the relative URL and collects its {name} placeholders in order. The public flags, headers,
 * content type and handler array are left for other parsing steps to fill.
 */
package com.http.service;

import okhttp3.Headers;
import okhttp3.MediaType;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequestAnnotationParser {
    public final Retrofit retrofit;
    public final Method method;
    public final Class service;
    public final Annotation[] methodAnnotations;
    public final Annotation[][] parameterAnnotations;
    public final Type[] parameterTypes;

    public boolean gotField;
    public boolean gotPart;
    public boolean gotBody;
    public boolean gotPath;
    public boolean gotQuery;
    public boolean gotUrl;
    public boolean gotQueryName;

    public String httpMethod;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    /**
     * Stays null when parseHttpMethodAndPath is given an empty URL or is never called.
     */
    public String relativeUrl;
    /**
     * Placeholder names without braces, in first-seen order; null under the same conditions as
     * relativeUrl.
     */
    public LinkedHashSet relativeUrlParamNames;

    public Headers headers;

    public MediaType contentType;
    public boolean gotHeaders;
    public boolean isTypeSet;

    public Utils[] parameterHandlers;

    public RequestAnnotationParser(Retrofit retrofit, Class clazz, Method method) {
        this.retrofit = retrofit;
        this.service = clazz;
        this.method = method;
        this.methodAnnotations = method.getAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        this.parameterAnnotations = method.getParameterAnnotations();
    }

    /**
     * Maps each of the eight primitive classes to its wrapper and returns any other class
     * unchanged, e.g. int.class gives Integer.class and String.class gives String.class.
     */
    public static Class toBoxedType(Class type) {
        return Boolean.TYPE == type ? Boolean.class : Byte.TYPE == type ? Byte.class : Character.TYPE == type ? Character.class : Double.TYPE == type ? Double.class : Float.TYPE == type ? Float.class : Integer.TYPE == type ? Integer.class : Long.TYPE == type ? Long.class : Short.TYPE == type ? Short.class : type;
    }

    /**
     * Throws a parameter error naming the index and the type when Utils.hasUnresolvableType flags
     * it; otherwise it returns without effect.
     */
    public final void checkParameterType(int index, Type type) {
        if (Utils.hasUnresolvableType(type)) {
            Object[] args = new Object[1];
            args[0] = type;
            throw Utils.parameterError(this.method, index, "Parameter type must not include a type variable or wildcard: %s", args);
        }
    }

    public final void parseHttpMethodAndPath(String httpMethod, String url, boolean hasBody) {
        // A parser takes one HTTP method only, so a second call fails and reports both verbs.
        if (this.httpMethod != null) {
            throw Utils.methodError(this.method, null, "Only one HTTP method is allowed. Found: %s and %s.", new Object[]{this.httpMethod, httpMethod});
        }

        this.httpMethod = httpMethod;
        this.hasBody = hasBody;

        // With an empty URL the verb and body flag are kept, but relativeUrl and the name set stay
        // untouched.
        if (url.isEmpty()) {
            return;
        }

        int queryIndex = url.indexOf(63);
        Pattern urlPattern = URL_PARAM_PATTERN;
        // indexOf(63) finds the first '?'. Only the text after it is checked, and only when
        // something follows it: "users?sort={order}" is rejected, while "users?" passes.
        if (queryIndex != -1 && queryIndex < url.length() - 1) {
            String queryString = url.substring(queryIndex + 1);
            if (urlPattern.matcher(queryString).find()) {
                throw Utils.methodError(this.method, null, "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.", new Object[]{queryString});
            }
        }

        this.relativeUrl = url;

        Matcher matcher = urlPattern.matcher(url);
        // A LinkedHashSet keeps first-seen order and drops repeats, so "/{a}/{b}/{a}" gives [a,
        // b]; "{1id}" is not collected because a name must start with a letter.
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        while (matcher.find()) {
            set.add(matcher.group(1));
        }

        this.relativeUrlParamNames = set;
    }

    /**
     * Group 1 holds the name without its braces.
     */
    public static final Pattern URL_PARAM_PATTERN = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
    public static final Pattern PARAM_NAME_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");
}

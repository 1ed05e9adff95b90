package com.zj.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request body: its parameters in the order they were first added.
 */
public class RequestParams {

	private final Map<String, String> bodyParameters = new LinkedHashMap<>();

	public void addBodyParameter(String key, String value) {
		bodyParameters.put(key, value);
	}

	public Map<String, String> getBodyParameters() {
		return bodyParameters;
	}
}

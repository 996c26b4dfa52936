// Stand-in for the Facebook SDK: a Graph API response.
package com.facebook;

public class GraphResponse {
}

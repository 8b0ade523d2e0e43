/*
 * Same list token as ReplyRuleListType, used by the ranking-map post callback.
 */
package app.service;

import com.google.gson.reflect.TypeToken;
import app.model.ReplyRule;

import java.util.List;

public final class ReplyRuleListTypeSecond extends TypeToken<List<? extends ReplyRule>> {
}

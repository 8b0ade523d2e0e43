/*
 * Gson type token for a list of ReplyRule, used when onCreate parses the stored rules.
 */
package app.service;

import com.google.gson.reflect.TypeToken;
import app.model.ReplyRule;

import java.util.List;

public final class ReplyRuleListType extends TypeToken<List<? extends ReplyRule>> {
}

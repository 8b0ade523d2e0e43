/*
 * Gson type token for a ReplyRule list, identical to both parse tokens.
 */
package app.service;

import com.google.gson.reflect.TypeToken;
import app.model.ReplyRule;

import java.util.List;

public final class RuleListType extends TypeToken<List<? extends ReplyRule>> {}

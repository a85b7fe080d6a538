package manager;

import com.game.fast.recycle.master.main.model.ApiLanguageModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of assets/language.json: a list of ApiLanguageModel. */
public class LanguageListType extends TypeToken<List<ApiLanguageModel>> {
}

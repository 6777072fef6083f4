/*
 * Acts as a Kotlin one-argument callback that applies data arriving for the e-queue step-one
 * screen, with the type chosen at construction deciding how the argument is read. Depending on the
 * type, it wires the picker field to a given string array, fills the name and citizenship fields
 * from person info, forwards a dictionary choice to the fragment, or builds the phone-code
 * dropdown from dictionary lists. Each branch returns Unit, so callers get no result value.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.binding.EQueueStep1Binding;
import app.equeue.SwitchClickListener;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.data.dictionary.DictionaryData;
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData;
import com.zensazo.smartcustoms.data.e_queue.PersonInfoEQueueData;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_1.EQueueStep1Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;


public final class EQueueDataCallback implements Function1 {
    public final int type;
    public final EQueueStep1Fragment fragment;

    public EQueueDataCallback(EQueueStep1Fragment eQueueStep1Fragment, int i) {
        this.type = i;
        this.fragment = eQueueStep1Fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String[] strArr = (String[]) obj;
                EQueueStep1Fragment eQueueStep1Fragment = this.fragment;
                EQueueStep1Binding eQueueStep1Binding = eQueueStep1Fragment.binding;
                if (eQueueStep1Binding != null) {
                    View pickerEditText = eQueueStep1Binding.pickerField.getEditText();
                    if (pickerEditText != null) {
                        // The array goes to a SwitchClickListener of type 4 attached to the
                        // picker's edit text. This replaces any click listener set on it earlier.
                        pickerEditText.setOnClickListener(new SwitchClickListener(4, eQueueStep1Fragment, strArr));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PersonInfoEQueueData personInfoEQueueData2 = (PersonInfoEQueueData) obj;
                // Null person info leaves the fields as they are rather than clearing them.
                if (personInfoEQueueData2 != null) {
                    EQueueStep1Binding eQueueStep1Binding2 = this.fragment.binding;
                    if (eQueueStep1Binding2 != null) {
                        TextView editText = eQueueStep1Binding2.fullNameField.getEditText();
                        if (editText != null) {
                            editText.setText(personInfoEQueueData2.getFullName());
                        }
                        TextView editText2 = eQueueStep1Binding2.citizenshipField.getEditText();
                        if (editText2 != null) {
                            editText2.setText(personInfoEQueueData2.getCitizenship());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                EQueueStep1Fragment.onCitizenshipSelected(this.fragment, (DictionaryData) obj);
                // These branches break out of the switch and reach the shared return at the end,
                // which gives the same Unit.
                break;
            case 3:
                EQueueStep1Fragment.onCrossingPointSelected(this.fragment, (DictionaryData) obj);
                break;
            default:
                DictionaryListsData dictionaryListsData = (DictionaryListsData) obj;
                EQueueStep1Fragment eQueueStep1Fragment2 = this.fragment;
                Context context = eQueueStep1Fragment2.getContext();
                ArrayAdapter arrayAdapter = null;
                List list = null;
                // Without a context, as when the fragment is detached, no adapter is built and the
                // phone-code field keeps its current adapter.
                if (context != null) {
                    List<DictionaryData> phoneCodes;
                    ArrayList abbreviations;
                    if (dictionaryListsData != null && (phoneCodes = dictionaryListsData.getPhoneCodes()) != null) {
                        // Null entries are dropped first, so a list of [a, null, b] yields two
                        // labels, each taken from the entry's getAbbreviation3.
                        List codes = CollectionsKt.filterNotNull(phoneCodes);
                        // collectionSizeOrDefault uses the filtered list's size as the initial
                        // capacity; the 10 applies only to an iterable that is not a collection.
                        abbreviations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
                        int size = codes.size();
                        int i = 0;
                        while (i < size) {
                            Object code = codes.get(i);
                            i++;
                            abbreviations.add(((DictionaryData) code).getAbbreviation3());
                        }
                    } else {
                        abbreviations = null;
                    }
                    if (abbreviations != null) {
                        list = abbreviations;
                    }
                    // A null lists object or missing phone codes become an empty list, so the
                    // adapter still gets a non-null list and shows no entries.
                    List items = list == null ? EmptyList.INSTANCE : list;
                    arrayAdapter = new ArrayAdapter<>(context, R.layout.custom_skinny_spinner_item, items);
                }
                if (arrayAdapter != null) {
                    EQueueStep1Binding eQueueStep1Binding11 = eQueueStep1Fragment2.binding;
                    if (eQueueStep1Binding11 != null) {
                        eQueueStep1Binding11.phoneCodeField.setAdapter(arrayAdapter);
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Exercises BindingUtils on plain Android views. findAttribute must return one reused
 * AttributeValue for each view and attribute name, or throw AttributeException. bindAll must
 * connect each bindable view's declared attributes to a model. TextBinding records every value
 * pushed into it, so the tests can count transfers in each direction, and declared() builds the
 * InflatedView that bindAll takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BindingUtilsTest {

    /** A String held by the model; counts the values that reach it. */
    static class TextBinding extends BindingBase {
        /**
         * The model-side value that getValue returns.
         */
        String value;
        /**
         * Counts updateTarget calls, that is, values pushed from the view into the model.
         */
        int updates;

        TextBinding() {
            // The "name" passed here is the same string declared() maps the view's text attribute
            // to.
            super(String.class, null, "name");
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        protected void updateTarget(Object value) {
            this.value = (String) value;
            updates++;
        }

        /**
         * Sets the value directly, so updates does not rise, then notifies the listeners with a
         * stack that starts with this binding.
         */
        void change(String value) {
            this.value = value;
            ArrayList stack = new ArrayList();
            stack.add(this);
            notifyListeners(stack);
        }
    }

    public static class Model {
        public TextBinding name = new TextBinding();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** The text attribute of a view declared binder:text="name", as inflate leaves it. */
    private InflatedView declared(View view) {
        // Maps the text attribute to "name" in the view's auxiliary store, then makes the view the
        // only bindable of an InflatedView rooted at it.
        BindingUtils.getAuxiliaryStore(view).put("text", "name");
        InflatedView inflated = new InflatedView();
        inflated.root = view;
        inflated.bindables.add(view);
        return inflated;
    }

    @Test
    public void bindAllCopiesTheTextBothWaysOnce() throws Exception {
        EditText view = new EditText(context);
        view.setText("first");
        AttributeValue text = BindingUtils.findAttribute(view, "text");
        assertEquals("first", text.getValue());
        // A second lookup must return the very same AttributeValue instance.
        assertSame(text, BindingUtils.findAttribute(view, "text"));

        final int[] viewChanges = {0};
        // Counts afterTextChanged calls, so that every write into the view can be seen.
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                viewChanges[0]++;
            }
        });
        Model model = new Model();
        // bindAll is expected to return the root view.
        assertSame(view, BindingUtils.bindAll(context, declared(view), model));
        // Binding pulls the view's text into the model and does not write it back.
        assertEquals("first", model.name.value);
        assertEquals(1, model.name.updates);
        assertEquals(0, viewChanges[0]);

        view.setText("typed");
        // Typing reaches the model through updateTarget: updates goes from 1 to 2, and the watcher
        // sees the one edit.
        assertEquals("typed", model.name.value);
        assertEquals(2, model.name.updates);
        assertEquals(1, viewChanges[0]);

        // Model to view: the text and the watcher count change, but updates stays at 2, so the
        // view's change is not echoed back into the model.
        model.name.change("from model");
        assertEquals("from model", view.getText().toString());
        assertEquals(2, viewChanges[0]);
        assertEquals(2, model.name.updates);
    }

    @Test
    public void unknownAttributeIsRefusedAndLeftUnbound() {
        View view = new View(context);
        try {
            // A plain View has no text attribute.
            BindingUtils.findAttribute(view, "text");
            fail();
        } catch (AttributeException e) {
            assertTrue(e.getMessage().contains("'View' does not have attribute 'text'"));
        }

        Model model = new Model();
        // bindAll must not throw on the unknown attribute. It must log an error under the tag
        // "Binder" and leave the model untouched.
        BindingUtils.bindAll(context, declared(view), model);
        assertEquals(0, model.name.updates);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Binder")) {
            logged |= item.type == Log.ERROR && item.msg.contains("Cannot bind attribute 'text' to 'name'");
        }
        assertTrue(logged);
    }
}

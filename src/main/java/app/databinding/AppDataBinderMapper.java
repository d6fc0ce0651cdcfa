/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout. The static table gives each supported layout a type number. getDataBinder looks that
 * number up, requires the root view to carry a tag, and builds the binding only when the tag names
 * the layout's expected variant. Unregistered layouts yield null, and collectDependencies supplies
 * the library's base-adapters mapper as this mapper's only dependency.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.galsaro.azkar.R;

import azkar.ui.databinding.DouaaActivityBindingImpl;
import azkar.ui.databinding.PdfViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
   /**
    * Maps layout resources to binding types 1 and 2; SparseIntArray.get returns 0 for unmapped
    * layouts, which both getDataBinder methods treat as unknown.
    */
   public static final SparseIntArray layoutIds;

   static {
      SparseIntArray ids;
      (ids = new SparseIntArray(2)).put(R.layout.activity_douaa, 1);
      ids.put(R.layout.activity_pdf_viewer, 2);
      layoutIds = ids;
   }

   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
      mappers.add(new DataBinderMapperImpl());
      return mappers;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int bindingType;
      // Example: activity_pdf_viewer maps to 2, so the type-1 branch below is skipped and the tag
      // must equal "layout/activity_pdf_viewer_0"; an unregistered layout reads as 0 and returns
      // null.
      if ((bindingType = layoutIds.get(layoutId)) > 0) {
         Object tag;
         if ((tag = view.getTag()) == null) {
            throw new RuntimeException("view must have a tag");
         }

         if (bindingType != 1) {
            if (bindingType != 2) {
               return null;
            }

            if ("layout/activity_pdf_viewer_0".equals(tag)) {
               return new PdfViewBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
         }

         if ("layout/activity_douaa_0".equals(tag)) {
            return new DouaaActivityBindingImpl(component, view);
         }

         throw new IllegalArgumentException("The tag for activity_douaa is invalid. Received: " + tag);
      } else {
         return null;
      }
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views == null || views.length == 0) {
         return null;
      } else {
         // For a view array only the first view's tag is checked, and null is returned whether or
         // not the layout is registered.
         layoutId = layoutIds.get(layoutId);
         if (layoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      }
   }
}

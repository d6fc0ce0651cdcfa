package d.files.cache;

import android.os.ParcelFileDescriptor;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds a map from integer keys to long values, a ParcelFileDescriptor and a numeric id, plus an
 * empty marker type and a tree node type that keeps a list of child nodes.
 */
public class FileDescriptorCache {
   public final Map<Integer, Long> cache = new ArrayMap<>();
   public ParcelFileDescriptor descriptor;
   public long id;

   public static class EmptyMarker {
   }

   public static class TreeNode {
      public List<TreeNode> children = new ArrayList<>();
   }
}

/*
 * Lets a component inject the dependencies of a KnowledgeBaseFragment.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.fragment;

public interface KnowledgeBaseFragment_GeneratedInjector {
  void injectKnowledgeBaseFragment(KnowledgeBaseFragment knowledgeBaseFragment);
}
